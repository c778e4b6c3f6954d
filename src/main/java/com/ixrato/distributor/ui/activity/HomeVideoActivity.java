package com.ixrato.distributor.ui.activity;

/**
 * Plays a home banner video; the extra "filepath" is the banner's .mp4 link.
 */
public class HomeVideoActivity extends VideoActivity {
}
