/*
 * A list row model pairing a label text with a mutable checked flag; the list diff matches rows by
 * text, and copy gives it a separate snapshot to compare against.
 */
package app.item;

import app.widget.list.adapter.diff.model.Diffable;

import java.util.Objects;

public class CheckedLabel implements Diffable<CheckedLabel> {

    public String text;
    public Boolean checked;

    public CheckedLabel(String text, Boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isSameItem(CheckedLabel item) {
        // Identity is the text alone, so two rows with equal text count as one item whatever their
        // checked state; two null texts also match.
        return Objects.equals(text, item.text);
    }

    @Override
    public CheckedLabel copy() {
        return new CheckedLabel(getText(), getChecked());
    }

    @Override
    public boolean isSameContent(CheckedLabel item) {
        return true;
    }
}
