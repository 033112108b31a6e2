package uiAction.focus;

import javax.swing.JTextField;

import uiAction.tfield.TFieldKeys;

/**
 * Focus moves between text fields: Enter runs a callback and moves on, Up arrow goes back.
 */
public class TField {

    JTextField field;

    public TField(JTextField field) {
        this.field = field;
    }

    /**
     * back is where Up arrow moves focus from this field.
     */
    public TField(JTextField field, JTextField back) {
        this.field = field;
        remember(back);
    }

    public TField moveTo(JTextField next, Runnable onEnter) {
        // The callback runs before focus moves, so it reads the field while it is still current.
        // Returns this for chaining.
        new TFieldKeys(field).setENTER(() -> {
            onEnter.run();
            next.grabFocus();
        });
        return this;
    }

    public TField remember(JTextField back) {
        new TFieldKeys(field).setUP(back);
        return this;
    }
}
