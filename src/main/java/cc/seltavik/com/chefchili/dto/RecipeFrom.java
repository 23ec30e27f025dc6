/*
 * Packs the parameters for opening a recipe list into one Parcelable whose fields cannot be
 * reassigned. It is built only through Builder, and the only value Builder requires is source. The
 * filter maps and the recipe list are written as Serializable objects, so everything inside them,
 * including the recipe list elements, must be serializable for parceling to succeed. Builder
 * passes its maps and list to the built object by reference, so later changes to those collections
 * show through the getters until the object is parceled and rebuilt.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tells the recipe list where it was opened from (source, e.g. "bkFromCourseList",
 * "recentRecipes", "EduBank") and what to show: a ready recipe list, a menu, or the recipes
 * matching course / category / sub-category and the include and exclude filters (tag key, e.g.
 * "course", "appliance", "type_of_diet", "base_ing", to the accepted values).
 */
public class RecipeFrom implements Parcelable {
    private final String source;
    private final String courseId;
    private final String categoryId;
    private final String subCategoryId;
    private final String menuId;
    private final HashMap<String, ArrayList<String>> includeFilters;
    private final HashMap<String, ArrayList<String>> excludeFilters;
    /**
     * A raw ArrayList with no element type; it is null unless setRecipeList was called.
     */
    private final ArrayList recipeList;

    private RecipeFrom(Builder builder) {
        this.source = builder.source;
        this.courseId = builder.courseId;
        this.categoryId = builder.categoryId;
        this.subCategoryId = builder.subCategoryId;
        this.menuId = builder.menuId;
        this.includeFilters = builder.includeFilters;
        this.excludeFilters = builder.excludeFilters;
        this.recipeList = builder.recipeList;
    }

    /**
     * Reads the fields back in the order writeToParcel writes them. readSerializable rebuilds new
     * map and list objects, and the casts check only the HashMap or ArrayList class, not the
     * element types.
     */
    protected RecipeFrom(Parcel in) {
        source = in.readString();
        courseId = in.readString();
        categoryId = in.readString();
        subCategoryId = in.readString();
        menuId = in.readString();
        includeFilters = (HashMap<String, ArrayList<String>>) in.readSerializable();
        excludeFilters = (HashMap<String, ArrayList<String>>) in.readSerializable();
        recipeList = (ArrayList) in.readSerializable();
    }

    public static final Creator<RecipeFrom> CREATOR = new Creator<RecipeFrom>() {
        @Override
        public RecipeFrom createFromParcel(Parcel in) {
            return new RecipeFrom(in);
        }

        @Override
        public RecipeFrom[] newArray(int size) {
            return new RecipeFrom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeString(courseId);
        dest.writeString(categoryId);
        dest.writeString(subCategoryId);
        dest.writeString(menuId);
        // A null map or list is written and read back as null.
        dest.writeSerializable(includeFilters);
        dest.writeSerializable(excludeFilters);
        dest.writeSerializable(recipeList);
    }

    public String getSource() {
        return source;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getMenuId() {
        return menuId;
    }

    public HashMap<String, ArrayList<String>> getIncludeFilters() {
        return includeFilters;
    }

    public HashMap<String, ArrayList<String>> getExcludeFilters() {
        return excludeFilters;
    }

    public ArrayList getRecipeList() {
        return recipeList;
    }

    public static class Builder {
        private final String source;
        private String courseId;
        private String categoryId;
        private String subCategoryId;
        private String menuId;
        /**
         * Both filter maps start empty, so a built RecipeFrom has non-null filters unless a setter
         * was passed null. courseId, categoryId, subCategoryId, menuId and recipeList start null.
         */
        private HashMap<String, ArrayList<String>> includeFilters = new HashMap<>();
        private HashMap<String, ArrayList<String>> excludeFilters = new HashMap<>();
        private ArrayList recipeList;

        /**
         * source is the only value the builder requires, and it cannot be changed afterwards
         * because the field is final.
         */
        public Builder(String source) {
            this.source = source;
        }

        public Builder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setSubCategoryId(String subCategoryId) {
            this.subCategoryId = subCategoryId;
            return this;
        }

        public Builder setMenuId(String menuId) {
            this.menuId = menuId;
            return this;
        }

        /**
         * Stores the caller's own map in place of the empty default, so adding to that map after
         * build also changes the built object's filters.
         */
        public Builder setIncludeFilters(HashMap<String, ArrayList<String>> includeFilters) {
            this.includeFilters = includeFilters;
            return this;
        }

        /**
         * Same as setIncludeFilters.
         */
        public Builder setFilters(HashMap<String, ArrayList<String>> filters) {
            return setIncludeFilters(filters);
        }

        /**
         * Same as setIncludeFilters.
         */
        public Builder setMap(HashMap<String, ArrayList<String>> map) {
            return setIncludeFilters(map);
        }

        public Builder setExcludeFilters(HashMap<String, ArrayList<String>> excludeFilters) {
            this.excludeFilters = excludeFilters;
            return this;
        }

        public Builder setRecipeList(ArrayList recipeList) {
            this.recipeList = recipeList;
            return this;
        }

        /**
         * Each call makes a new RecipeFrom that shares this builder's current maps and list.
         */
        public RecipeFrom build() {
            return new RecipeFrom(this);
        }
    }
}
