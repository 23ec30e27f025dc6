/*
 * Print section whose id and title are fixed at construction; selected is the only field that can
 * change after that.
 */
package models;

/**
 * One section the user may include when printing a recipe.
 */
public class PrintOption {
    private final int id;
    private final String title;
    /**
     * Starts at the value passed to the constructor and changes only through setSelected.
     */
    private boolean selected;

    public PrintOption(int id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
