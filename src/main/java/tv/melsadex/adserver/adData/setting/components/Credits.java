package tv.melsadex.adserver.adData.setting.components;

import android.text.Html;
import android.text.Spanned;

/** Credits line setting; the spanned text is built once from the text. */
public class Credits {
    public boolean display;
    public String mText;
    public Spanned mSpannedText;

    /** Html text with its links drawn in the given color (e.g. "#1a2b3c"). */
    public void formatSpannedText(String text, String linkColor) {
        String html = text.replace("<a ", "<font color=\"" + linkColor + "\"><a ").replace("</a>", "</a></font>");
        mSpannedText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public boolean isDisplay() {
        return display;
    }
}
