package cc.seltavik.com.chefchili.utils;

import android.text.TextUtils;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import models.Faq;

/**
 * Builds the HTML pages shown in HtmlOpener: the FAQ (one box per question) and the disclaimer,
 * in the colours of the current theme.
 */
public class HtmlBuilder {

    /** faqs holds Faq items; the colours are CSS colours such as "#fdfdfd". */
    public String buildFaqHtml(ArrayList faqs, String backgroundColor, String textColor, String itemBackgroundColor,
            String itemBorderColor) {
        StringBuilder body = new StringBuilder();
        for (Object item : faqs) {
            Faq faq = (Faq) item;
            body.append("<div class=\"faq\"><p class=\"question\">").append(escape(faq.getQuestion()))
                    .append("</p><p>").append(faq.getAnswer() != null ? faq.getAnswer() : "").append("</p></div>");
        }
        String style = ".faq{background:" + itemBackgroundColor + ";border:1px solid " + itemBorderColor
                + ";border-radius:8px;margin:0 0 12px 0;padding:4px 12px;}.question{font-weight:bold;}";
        return page(backgroundColor, textColor, style, body.toString());
    }

    public String buildDisclaimerHtml(String backgroundColor, String textColor) {
        String text = GlobalApplication.getAppContext().getString(R.string.disclaimer_html_text);
        return page(backgroundColor, textColor, "", "<p>" + text + "</p>");
    }

    private static String page(String backgroundColor, String textColor, String style, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>"
                + "body{background:" + backgroundColor + ";color:" + textColor + ";font-family:sans-serif;margin:16px;}"
                + "a{color:" + textColor + ";}" + style + "</style></head><body>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
