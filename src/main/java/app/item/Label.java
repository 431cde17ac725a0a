/*
 * An immutable list row model holding only a label text, which the list diff uses to match rows.
 */
package app.item;

import app.widget.list.adapter.diff.model.Diffable;

import java.util.Objects;

public class Label implements Diffable<Label> {

    public final String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public Label copy() {
        return new Label(getText());
    }

    @Override
    public boolean isSameItem(Label item) {
        // Objects.equals lets two null texts match instead of throwing.
        return Objects.equals(text, item.text);
    }

    @Override
    public boolean isSameContent(Label item) {
        return true;
    }
}
