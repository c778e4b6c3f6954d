/*
 * Compresses a video with FFmpeg into a fixed output file and reports the result through
 * CompressListener. compressVideoResouce rebuilds the shared static cmd with the given input path,
 * deletes any earlier output, loads the FFmpeg binary and runs the command. Success hands back the
 * output path, while failures arrive either from FFmpeg or from the two caught exceptions.
 */
package com.ixrato.distributor.utils;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;

public class CompressUtils {
  // -i 输入文件
  // -vcodec 视频编码
  // -preset 压缩视频的程度
  // -acodec 编码器选择
  // -ac 通道
  // -ar 音频采样率

  private static String currentInputVideoPath = "";
  /**
   * Every run writes here, so each compression replaces the previous result.
   */
  private static String currentOutputVideoPath = "/mnt/sdcard/videokit/out.mp4";
  public static FFmpeg ffmpeg;
  /**
   * Built at class load with the empty input path; compressVideoResouce overwrites it before each
   * run.
   */
  static String cmd = "-y -i " + currentInputVideoPath + " -strict -2 -vcodec libx264 -preset ultrafast " +
          "-crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s 640x480 -aspect 9:16 " + currentOutputVideoPath;
  private static String path = "";
  //压缩码率
  public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {500000, 800000, 1000000, 1200000, 1600000, 2000000, 2500000, 4000000, 8000000};

  public interface CompressListener {
    void onExecFail(String reason);

    void onExecSuccess(String message);
  }


  public static void compressVideoResouce(Context context, String inputPath, final CompressListener listener) {
    ffmpeg = FFmpeg.getInstance(context);

    // This run scales to 480x640 at 9:16 with CRF 24, ultrafast x264, and 96k stereo AAC at 44100
    // Hz.
    cmd = "-y -i " + inputPath + " -strict -2 -vcodec libx264 -preset ultrafast " +
            "-crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s 480x640 -aspect 9:16 " + currentOutputVideoPath;


    File desFile = new File(currentOutputVideoPath);
    if (desFile.exists()) {
      desFile.delete();
    }

    try {
      ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
        @Override
        public void onFailure() {

        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }
      });
      // Arguments are split on single spaces, so an input path containing a space becomes several
      // arguments.
      String[] strings = cmd.split(" ");
      ffmpeg.execute(strings, new ExecuteBinaryResponseHandler() {

        @Override
        public void onSuccess(String message) {
          // Reports the output path rather than FFmpeg's message.
          listener.onExecSuccess(currentOutputVideoPath);
        }

        @Override
        public void onProgress(String message) {
        }

        @Override
        public void onFailure(String message) {
          listener.onExecFail(message);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }
      });
    } catch (FFmpegCommandAlreadyRunningException e) {
      // If a command is already running, or the device is not supported, the listener reports a
      // failure.
      e.printStackTrace();
      listener.onExecFail("ffmpeg command already running");
    } catch (FFmpegNotSupportedException e) {
      e.printStackTrace();
      listener.onExecFail("ffmpeg not supported");
    }
  }

  /**
   * Maps a level index to bits per second, e.g. level 2 gives 1000000; indices outside 0 to 8
   * throw ArrayIndexOutOfBoundsException.
   */
  private static int getEncodingBitrateLevel(int level) {
    return ENCODING_BITRATE_LEVEL_ARRAY[level];
  }

}
