/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.VariableRef;
import com.xj.anylogic.VariableRefDouble;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The model window: the root's presentation, with its controls as Swing components over the
 * drawing, and a view of the root's structure; a root without a presentation shows its structure
 * alone. Created and used on the Swing event thread.
 */
public class ModelWindow {
    private final JFrame frame;
    private final Group presentation, structure;
    private View presentationView;
    private final Map<ShapeControl, JComponent> components = new IdentityHashMap<>();

    /**
     * Opens the window. The root's presentation has been set up and initialised by the engine; the
     * structure is set up and initialised here. Closing the window calls onClose.
     */
    public ModelWindow(ActiveObject root, Runnable onClose) {
        presentation = root.createAnimation();
        structure = root.createStructure();
        if (structure != null) {
            structure.setup();
            structure.init();
        }
        frame = new JFrame(root.getClass().getSimpleName());
        JTabbedPane tabs = new JTabbedPane();
        if (presentation != null) {
            presentationView = new View(presentation);
            presentationView.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    Point2D p = presentationView.toInner(presentation.transform(), e.getPoint());
                    presentation.onMousePressed(new Point((int) Math.floor(p.getX()), (int) Math.floor(p.getY())));
                }
            });
            tabs.addTab("Presentation", new JScrollPane(presentationView));
        }
        if (structure != null) {
            View structureView = new View(structure);
            structureView.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    editVariable(structureView, e.getPoint());
                }
            });
            tabs.addTab("Structure", new JScrollPane(structureView));
        }
        frame.add(tabs);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                onClose.run();
            }
        });
        syncControls();
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * Updates the shown groups (the presentation, the animations of its visible placeholders, the
     * structure), brings the controls in line with their shapes and repaints.
     */
    public void refresh() {
        try {
            if (presentation != null) {
                presentation.update();
                for (Shape s : collect(presentation, new ArrayList<>())) {
                    if (s instanceof ShapeGroupPlaceholder && s.shown()) {
                        ((ShapeGroupPlaceholder) s).updateAnimations();
                    }
                }
            }
            if (structure != null) {
                structure.update();
            }
            syncControls();
        } finally {
            frame.repaint();
        }
    }

    /** The shapes other than groups in the group and the groups inside it. */
    private static List<Shape> collect(Group group, List<Shape> out) {
        for (Shape s : group.children) {
            if (s instanceof Group) {
                collect((Group) s, out);
            } else {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * A press on the dot or the label of a number variable in the structure view asks for its new
     * value and hands it to the variable's ref; a text that is not a number is refused.
     */
    private void editVariable(View view, Point point) {
        for (Shape s : collect(structure, new ArrayList<>())) {
            if (!(s instanceof ShapeVar) || !s.shown()) {
                continue;
            }
            ShapeVar v = (ShapeVar) s;
            ActiveObject o = v.activeObject();
            VariableRef ref = o == null ? null : o.getVariable(v.getName());
            if (!(ref instanceof VariableRefDouble)
                    || !v.covers(view.toInner(v.parentTransform(), point), view.getFontMetrics(ShapeStructure.LABEL_FONT))) {
                continue;
            }
            String text = JOptionPane.showInputDialog(frame, v.getName(), ref.toString());
            if (text != null) {
                try {
                    ((VariableRefDouble) ref).setDoubleValue(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(frame, "Not a number: " + text, v.getName(), JOptionPane.ERROR_MESSAGE);
                }
                refresh();
            }
            return;
        }
    }

    private void syncControls() {
        if (presentation == null) {
            return;
        }
        for (Shape s : collect(presentation, new ArrayList<>())) {
            if (!(s instanceof ShapeControl)) {
                continue;
            }
            ShapeControl control = (ShapeControl) s;
            JComponent c = components.get(control);
            if (c == null) {
                c = createComponent(control);
                c.setFont(control.getFont());
                components.put(control, c);
                presentationView.add(c);
            }
            c.setVisible(control.shown());
            if (!control.shown()) {
                continue;
            }
            AffineTransform t = presentationView.transform();
            t.concatenate(control.parentTransform());
            Point2D p = t.transform(new Point2D.Double(control.x, control.y), null);
            double k = t.getScaleX();
            c.setBounds((int) Math.round(p.getX()), (int) Math.round(p.getY()),
                    (int) Math.round(control.width * k), (int) Math.round(control.height * k));
            c.setEnabled(control.isEnabled());
            if (control.fillColor != null) {
                c.setBackground(control.fillColor);
            }
            if (control instanceof ShapeButton) {
                JButton b = (JButton) c;
                if (!b.getText().equals(((ShapeButton) control).getText())) {
                    b.setText(((ShapeButton) control).getText());
                }
            } else if (control instanceof ShapeCheckbox) {
                ((JCheckBox) c).setSelected(((ShapeCheckbox) control).getBooleanValue());
            } else if (control instanceof ShapeTextInput) {
                // The text is replaced when the shape's value changes, not while the user types.
                String value = ((ShapeTextInput) control).getValue();
                if (!value.equals(c.getClientProperty(ShapeTextInput.class))) {
                    ((JTextField) c).setText(value);
                    ((JTextField) c).setCaretPosition(0);
                    c.putClientProperty(ShapeTextInput.class, value);
                }
            } else if (control instanceof ShapeGroupbox) {
                ((RadioGroup) c).sync((ShapeGroupbox) control);
            }
        }
    }

    /** The Swing component of the control, calling its action() after taking the new value. */
    private static JComponent createComponent(ShapeControl control) {
        if (control instanceof ShapeButton) {
            JButton b = new JButton();
            b.setMargin(new Insets(0, 0, 0, 0));
            b.addActionListener(e -> control.action());
            return b;
        }
        if (control instanceof ShapeCheckbox) {
            JCheckBox b = new JCheckBox();
            b.setOpaque(false);
            b.addActionListener(e -> {
                ((ShapeCheckbox) control).setValue(b.isSelected());
                control.action();
            });
            return b;
        }
        if (control instanceof ShapeTextInput) {
            ShapeTextInput input = (ShapeTextInput) control;
            JTextField f = new JTextField();
            f.setBorder(BorderFactory.createCompoundBorder(control.lineColor == null ? null
                    : BorderFactory.createLineBorder(control.lineColor), BorderFactory.createEmptyBorder(0, 2, 0, 1)));
            f.addActionListener(e -> {
                String text = f.getText();
                if (!input.accepts(text)) {
                    f.setText(input.getValue());
                    return;
                }
                input.setValue(text);
                f.putClientProperty(ShapeTextInput.class, input.getValue());
                control.action();
            });
            return f;
        }
        return new RadioGroup((ShapeGroupbox) control);
    }

    /** The radio buttons of a ShapeGroupbox, in a row or a column. */
    private static class RadioGroup extends JPanel {
        private final ButtonGroup group = new ButtonGroup();
        private final List<JRadioButton> buttons = new ArrayList<>();

        RadioGroup(ShapeGroupbox box) {
            super(box.isHorizontal() ? new GridLayout(1, 0) : new GridLayout(0, 1));
            setOpaque(false);
            for (int i = 0; i < box.captions.size(); i++) {
                JRadioButton b = new JRadioButton(box.captions.get(i));
                b.setOpaque(false);
                b.setFont(box.getFont());
                double value = box.values.get(i);
                b.addActionListener(e -> {
                    box.setValue(value);
                    box.action();
                });
                group.add(b);
                buttons.add(b);
                add(b);
            }
        }

        void sync(ShapeGroupbox box) {
            int i = box.getSelectedIndex();
            if (i < 0) {
                group.clearSelection();
            } else if (!buttons.get(i).isSelected()) {
                buttons.get(i).setSelected(true);
            }
        }

        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (AbstractButton b : buttons) {
                b.setEnabled(enabled);
            }
        }
    }

    /** Draws a top group from its origin at its scale, on its fill colour; its size gives the panel's. */
    private static class View extends JPanel {
        private final Group group;

        View(Group group) {
            super(null);
            this.group = group;
            setBackground(group.fillColor != null ? group.fillColor : Color.white);
            // At least 640 x 480, so that the names beyond a small group's area are seen.
            setPreferredSize(new Dimension(Math.max(640, (int) Math.ceil(group.width * group.scale)),
                    Math.max(480, (int) Math.ceil(group.height * group.scale))));
        }

        /** Maps the coordinates of the group holding the top group (drawing at 0, 0) to the panel. */
        AffineTransform transform() {
            return AffineTransform.getTranslateInstance(-group.originX * group.scale, -group.originY * group.scale);
        }

        /**
         * The panel point in the coordinates that the given transform maps to those of the group
         * holding the top group: the top group's own (its transform), or those of a shape's group.
         */
        Point2D toInner(AffineTransform inner, Point p) {
            AffineTransform t = transform();
            t.concatenate(inner);
            try {
                return t.inverseTransform(p, null);
            } catch (NoninvertibleTransformException e) {
                throw new IllegalStateException(e);
            }
        }

        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g2.transform(transform());
            group.draw(g2);
            g2.dispose();
        }
    }
}
