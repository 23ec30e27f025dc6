package models;

/**
 * One preparation step of the recipe being contributed.
 */
public class MethodStepItem {
    private final String description;

    public MethodStepItem(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
