package com.draroro.android.lib_base.base.event;

/**
 * An action a view model asks its screen for: 1 show the message, 2 finish, 3 finish with
 * RESULT_OK.
 */
public class BaseActionEvent {

    public static final int SHOW_MESSAGE = 1;

    public static final int FINISH = 2;

    public static final int FINISH_WITH_RESULT_OK = 3;

    private final int action;

    private final String message;

    public BaseActionEvent(int action, String message) {
        this.action = action;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
