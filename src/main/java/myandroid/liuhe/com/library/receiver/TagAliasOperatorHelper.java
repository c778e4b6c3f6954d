/*
 * Routes alias changes through one shared helper. A caller fills a TagAliasBean with an action, an
 * alias and the alias flag, then passes it with a sequence number to handleAction, which forwards
 * it to JPushInterface.
 */
package myandroid.liuhe.com.library.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets or deletes this device's JPush alias (the app uses "STA" + staff id, so pushes reach the
 * logged-in user).
 */
public class TagAliasOperatorHelper {
    /** Action codes of TagAliasBean.action. */
    private static final int ACTION_SET = 2;
    private static final int ACTION_DELETE = 3;

    /**
     * Created lazily on the first getInstance call; once it exists, the outer null check skips the
     * lock.
     */
    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /** Runs the bean's alias action (2 set, 3 delete) under the given sequence number. */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // The bean must not be null. A bean whose flag was never set stays false and does nothing,
        // so callers have to call setAliasAction(true) as well as setAction.
        if (!tagAliasBean.isAliasAction) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Deleting needs no alias, so any alias in the bean is ignored here.
                JPushInterface.deleteAlias(context, sequence);
                break;
            // Any other action code, such as 1, falls through without a JPush call.
            default:
                break;
        }
    }

    public static class TagAliasBean {
        int action;
        String alias;
        boolean isAliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            isAliasAction = aliasAction;
        }
    }
}
