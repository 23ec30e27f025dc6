/*
 * Mutable diet-type entry filled by setters after the no-argument constructor; nothing here keeps
 * state within 0 to 2 or bounds score.
 */
package models;

/**
 * A diet type of the filter page. state: 0 not chosen, 1 included, 2 excluded. score is the
 * learnt preference (positive = liked).
 */
public class DietTypeItem {
    /**
     * Numeric id, kept apart from the text typeId.
     */
    private int id;
    private String typeId;
    private String name;
    private String image;
    /**
     * Starts at 0 (not chosen) until setState changes it; score likewise starts at 0, a neutral
     * preference.
     */
    private int state;
    private int score;

    public DietTypeItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
