/*
 * Immutable holder for an article's four text fields, set once by the constructor and only read
 * through the getters.
 */
package models;

/**
 * An article: title, sub-title, date and text.
 */
public class Article {
    private final String title;
    private final String subTitle;
    /**
     * The date is kept as the text it was given; nothing here parses or checks it.
     */
    private final String date;
    private final String description;

    public Article(String title, String subTitle, String date, String description) {
        this.title = title;
        this.subTitle = subTitle;
        this.date = date;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
