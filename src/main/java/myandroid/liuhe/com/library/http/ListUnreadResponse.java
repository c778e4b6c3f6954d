package myandroid.liuhe.com.library.http;

/**
 * Answer of the unread-messages call (userInfoService.listUnread); nothing reads its fields.
 */
public class ListUnreadResponse {
}
