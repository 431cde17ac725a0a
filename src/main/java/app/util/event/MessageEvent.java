/*
 * Immutable EventBus payload; getCode and getType return the same number, so subscribers may read
 * either.
 */
package app.util.event;

/**
 * An EventBus message. Its code is also read as its type.
 */
public class MessageEvent {

    public final int code;
    public final Object content;

    public MessageEvent(int code, Object content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }
}
