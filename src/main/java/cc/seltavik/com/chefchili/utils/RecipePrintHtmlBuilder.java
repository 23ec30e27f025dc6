package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import models.Nutrient;

/**
 * The printable page of a recipe: its name, picture, time and servings, its tags, and the parts
 * the user chose to print (ingredients, method steps, nutrition).
 */
public class RecipePrintHtmlBuilder {

    /**
     * ingredients holds dto.Ingredient items (already scaled to servings), tags TagsKeyVal items,
     * nutrients Nutrient items with their display value set, unitTranslations NameTranslation
     * items (null in English). Method steps are separated by "|" or new lines.
     */
    public String buildHtml(Activity activity, String name, String imageName, String cookingTime, int servings,
            ArrayList ingredients, ArrayList tags, String method, List nutrients, boolean printIngredients,
            boolean printMethod, boolean printNutrition, boolean mksSystem, ArrayList unitTranslations) {
        Locale locale = activity.getResources().getConfiguration().locale;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><style>")
                .append("body{font-family:sans-serif;color:#000;margin:24px;}h1{margin-bottom:4px;}")
                .append(".info{color:#555;}img{max-width:100%;border-radius:8px;}td{padding:2px 12px 2px 0;}")
                .append("</style></head><body><h1>").append(HtmlBuilder.escape(name)).append("</h1>");
        if (!TextUtils.isEmpty(imageName)) {
            String source = imageName.contains("://") ? imageName
                    : imageName.startsWith("/") ? "file://" + imageName : "file:///android_asset/images/" + imageName;
            html.append("<img src=\"").append(HtmlBuilder.escape(source)).append("\"/>");
        }
        html.append("<p class=\"info\">").append(HtmlBuilder.escape(cookingTime)).append(" &middot; ")
                .append(servings).append(' ').append(HtmlBuilder.escape(activity.getString(R.string.print_servings)))
                .append("</p>");
        if (tags != null) {
            for (Object item : tags) {
                TagsKeyVal tag = (TagsKeyVal) item;
                if (tag.getValues() != null && !tag.getValues().isEmpty()) {
                    String key = tag.getKey().replace('_', ' ').trim();
                    html.append("<p><b>").append(HtmlBuilder.escape(AppUtils2.capitalize(key))).append(":</b> ")
                            .append(HtmlBuilder.escape(TextUtils.join(", ", tag.getValues()))).append("</p>");
                }
            }
        }
        if (printIngredients && ingredients != null && !ingredients.isEmpty()) {
            UnitConverter converter = new UnitConverter();
            html.append("<h2>").append(HtmlBuilder.escape(activity.getString(R.string.print_ingredients))).append("</h2><table>");
            for (Object item : ingredients) {
                Ingredient ingredient = (Ingredient) item;
                String ingredientName = !TextUtils.isEmpty(ingredient.getDisplayName()) ? ingredient.getDisplayName() : ingredient.getName();
                if (!TextUtils.isEmpty(ingredient.getNote())) {
                    ingredientName += " (" + ingredient.getNote() + ")";
                }
                html.append("<tr><td>")
                        .append(HtmlBuilder.escape(converter.formatQuantity(mksSystem, ingredient.getQuantity(), ingredient.getUnit(), unitTranslations, locale)))
                        .append("</td><td>").append(HtmlBuilder.escape(ingredientName)).append("</td></tr>");
            }
            html.append("</table>");
        }
        if (printMethod && !TextUtils.isEmpty(method)) {
            html.append("<h2>").append(HtmlBuilder.escape(activity.getString(R.string.print_method))).append("</h2><ol>");
            for (String step : method.split("\\||\\n")) {
                if (!step.trim().isEmpty()) {
                    html.append("<li>").append(HtmlBuilder.escape(step.trim())).append("</li>");
                }
            }
            html.append("</ol>");
        }
        if (printNutrition && nutrients != null && !nutrients.isEmpty()) {
            html.append("<h2>").append(HtmlBuilder.escape(activity.getString(R.string.print_nutrition))).append("</h2><table>");
            for (Object item : nutrients) {
                Nutrient nutrient = (Nutrient) item;
                String value = nutrient.getDisplayValue() != null ? nutrient.getDisplayValue() : nutrient.getValue() + " " + nutrient.getUnit();
                html.append("<tr><td>").append(HtmlBuilder.escape(nutrient.getName())).append("</td><td>")
                        .append(HtmlBuilder.escape(value)).append("</td></tr>");
            }
            html.append("</table>");
        }
        return html.append("</body></html>").toString();
    }
}
