package cc.seltavik.com.chefchili.utils;

/**
 * The name SettingsActivity uses for HtmlBuilder; it adds nothing.
 */
public class HtmlPageBuilder extends HtmlBuilder {
}
