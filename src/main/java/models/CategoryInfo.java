package models;

/**
 * A remote content category (e.g. the yoga videos category) by id and name.
 */
public class CategoryInfo {
    private final int categoryId;
    private final String name;

    public CategoryInfo(int categoryId, String name) {
        this.categoryId = categoryId;
        this.name = name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
