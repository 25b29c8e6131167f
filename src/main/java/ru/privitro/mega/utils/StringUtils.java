package ru.privitro.mega.utils;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.privitro.mega.R;
import ru.privitro.mega.navigation.Navigator;

public class StringUtils {

  /**
   * Marks strings built from drawable resource ids; drawableResourceToUri and
   * isDrawableResourceUri must agree on it.
   */
  private static final String PREFIX_DRAWABLE = "drawable://";

  /**
   * One stemmer instance used by every stem call.
   */
  private static final Porter PORTER = new Porter();

  public static boolean isEmpty(String string) {
    return string == null || string.length() == 0;
  }

  public static boolean notEmpty(String string) {
    return string != null && string.length() > 0;
  }

  public static boolean notEmpty(Editable string) {
    return string != null && string.length() > 0;
  }

  /**
   * The builder is created on the first non-empty item, so no separator leads: join("a", null, "",
   * "b") gives "a, b", and all-empty input gives "".
   */
  public static String join(String... strings) {
    if (strings.length == 0) return "";
    StringBuilder builder = null;
    for (String string : strings) {
      if (TextUtils.isEmpty(string)) {
        continue;
      }

      if (builder == null) {
        builder = new StringBuilder(string);
      } else {
        builder.append(", ")
            .append(string);
      }
    }
    return builder != null ? builder.toString() : "";
  }

  /**
   * Same rule as the varargs join; a null list throws from size().
   */
  public static String join(List<String> strings) {
    if (strings.size() == 0) return "";
    StringBuilder builder = null;
    for (String string : strings) {
      if (TextUtils.isEmpty(string)) {
        continue;
      }

      if (builder == null) {
        builder = new StringBuilder(string);
      } else {
        builder.append(", ")
            .append(string);
      }
    }
    return builder != null ? builder.toString() : "";
  }

  /**
   * Skips null elements only and formats with String.valueOf: [1, null, 2.5] gives "1, 2.5".
   */
  public static String joinNumbers(ArrayList<? extends Number> strings) {
    if (strings.size() == 0) return "";
    StringBuilder builder = null;
    for (Number string : strings) {
      if (string == null) {
        continue;
      }

      if (builder == null) {
        builder = new StringBuilder(String.valueOf(string));
      } else {
        builder.append(", ")
            .append(string);
      }
    }
    return builder != null ? builder.toString() : "";
  }

  /**
   * Skips nulls but, unlike join, keeps empty strings; output order follows the set's iteration
   * order.
   */
  public static String joinNumbers(Set<String> strings) {
    if (strings.size() == 0) return "";
    StringBuilder builder = null;
    for (String string : strings) {
      if (string == null) {
        continue;
      }

      if (builder == null) {
        builder = new StringBuilder(string);
      } else {
        builder.append(", ")
            .append(string);
      }
    }
    return builder != null ? builder.toString() : "";
  }


  /**
   * No separator: ("a", null, "b") gives "ab".
   */
  public static String concatenate(String... strings) {
    if (strings.length == 0) return "";

    StringBuilder builder = new StringBuilder();
    for (String string : strings) {
      if (!isEmpty(string)) {
        builder.append(string);
      }
    }
    return builder.toString();
  }

  public static String drawableResourceToUri(int res) {
    return PREFIX_DRAWABLE + res;
  }

  public static boolean isDrawableResourceUri(String uri) {
    return uri != null && uri.startsWith(PREFIX_DRAWABLE);
  }

  // Stems every word with the Porter stemmer, keeping the delimiters in place
  public static String stem(String phrase) {
    StringBuilder builder = new StringBuilder();

    // With returnDelims true, each delimiter comes back as its own one-character token and is also
    // passed through PORTER.stem.
    StringTokenizer tokenizer = new StringTokenizer(phrase, " \t\n\r\f,.:;?![]'", true);

    while (tokenizer.hasMoreTokens()) {
      builder.append(PORTER.stem(tokenizer.nextToken()));
    }

    return builder.toString();
  }

  public static boolean isPasswordValid(CharSequence target) {
    // Length is checked first, 8 to 16 inclusive; the regex then needs a digit, a lowercase and an
    // uppercase Latin letter, and no whitespace. "Abcdefg1" passes, and "abcdefg1" fails for lack
    // of an uppercase letter.
    if (target.length() < 8 || target.length() > 16) {
      return false;
    } else {
      Matcher matcher = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$").matcher(target);

      return matcher.matches();
    }
  }

  /**
   * Uses the legacy flag on API 24 and up and the one-argument form below it. It replaces each
   * URLSpan with a ClickableSpan painted in color. The movement method is needed for taps to reach
   * onClick.
   */
  public static void setTextViewHTML(Navigator navigator, TextView text, String html, final int color) {
    CharSequence sequence;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    } else {
      sequence = Html.fromHtml(html);
    }
    SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
    // The spans are collected into an array before the loop, because the loop edits the builder's
    // spans.
    URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
    for(final URLSpan span : urls) {
      makeLinkClickable(strBuilder, span, navigator, color);
    }
    text.setText(strBuilder);
    text.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final Navigator navigator,
      final int color) {
    // Range and flags are read before the URLSpan is removed, so the replacement covers the same
    // text with the same flags, and only the new span reacts to a tap.
    int start = strBuilder.getSpanStart(span);
    int end = strBuilder.getSpanEnd(span);
    int flags = strBuilder.getSpanFlags(span);
    ClickableSpan clickable = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        navigator.startWebview(null, span.getURL());
      }

      @Override public void updateDrawState(TextPaint ds) {
        // Set before super, because ClickableSpan.updateDrawState paints the text with
        // ds.linkColor.
        ds.linkColor = color;
        super.updateDrawState(ds);
      }
    };
    strBuilder.setSpan(clickable, start, end, flags);
    strBuilder.removeSpan(span);
  }

  /**
   * Same link rerouting for an already built Spannable; areLinksBlack picks the colour.
   */
  public static void setTextViewSpannable(final Navigator navigator, TextView text, Spannable sequence, final boolean areLinksBlack) {
    SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
    URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
    for(final URLSpan span : urls) {
      makeLinkClickable(navigator, strBuilder, span, text.getContext(), areLinksBlack);
    }
    text.setText(strBuilder);
    text.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public static void setTextViewHTML(final Navigator navigator, TextView text, String html, final boolean areLinksBlack) {
    CharSequence sequence;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    } else {
      sequence = Html.fromHtml(html);
    }
    SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
    URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
    for(final URLSpan span : urls) {
      makeLinkClickable(navigator, strBuilder, span, text.getContext(), areLinksBlack);
    }
    text.setText(strBuilder);
    text.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private static void makeLinkClickable(final Navigator navigator, SpannableStringBuilder strBuilder, final URLSpan span,
      final Context context, final boolean black) {
    int start = strBuilder.getSpanStart(span);
    int end = strBuilder.getSpanEnd(span);
    int flags = strBuilder.getSpanFlags(span);
    ClickableSpan clickable = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        navigator.startWebview(null, span.getURL());
      }

      @Override public void updateDrawState(TextPaint ds) {
        // When black is false, linkColor keeps the TextView's default link colour.
        if (black) {
          ds.linkColor = ContextCompat.getColor(context, R.color.text_color);
        }
        super.updateDrawState(ds);
      }
    };
    strBuilder.setSpan(clickable, start, end, flags);
    strBuilder.removeSpan(span);
  }

  public static InputFilter[] emailFilters() {
    InputFilter[] filters = new InputFilter[2];

    // Only the last character of the inserted range is checked; if it is not listed, that
    // character alone is dropped. Typing a single space yields "", yet pasting "a b" passes whole,
    // since 'b' is accepted.
    filters[0] = (source, start, end, dest, dstart, dend) -> {
      if (source.length() == 0)
        return source;

      char[] acceptedChar = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!@#$%^&*()-=_+/?|:;'\"{}[]<>,.".toCharArray();
      for (char c : acceptedChar) {
        if (source.charAt(end - 1) == c) {
          return source;
        }
      }
      return source.subSequence(0, end - 1);
    };

    // Filters run in array order, so the character rule applies before the 50-character cap.
    filters[1] = new InputFilter.LengthFilter(50);

    return filters;
  }

  public static InputFilter[] passwordFilters() {
    InputFilter[] filters = new InputFilter[1];

    // Same character rule as emailFilters, with no length cap.
    filters[0] = (source, start, end, dest, dstart, dend) -> {
      if (source.length() == 0)
        return source;

      char[] acceptedChar = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!@#$%^&*()-=_+/?|:;'\"{}[]<>,.".toCharArray();
      for (char c : acceptedChar) {
        if (source.charAt(end - 1) == c) {
          return source;
        }
      }
      return source.subSequence(0, end - 1);
    };
    return filters;
  }

  public static InputFilter[] spacesFilters() {
    return new InputFilter[] { spaceFilter() };
  }

  public static InputFilter spaceFilter() {
    // Drops a trailing space from each insertion: typing " " inserts nothing, but pasting "a b"
    // keeps the inner space.
    return (source, start, end, dest, dstart, dend) -> {
      if (source.length() == 0)
        return source;

      char[] acceptedChar = " ".toCharArray();
      if (source.charAt(end - 1) == acceptedChar[0]) {
        return source.subSequence(0, end - 1);
      }

      return source;
    };
  }

  /**
   * query is used as a regex on the lowercased name, and the match offsets are applied to the
   * original name. For "Mega Mall" with query "m", hits is [0,1,5,6]; 5..6 is wrapped first, then
   * 0..1, giving "<b>M</b>ega <b>M</b>all".
   */
  public static String transformName(String name, String query) {
    Pattern p = Pattern.compile(query);
    Matcher matcher = p.matcher(name.toLowerCase());
    List<Integer> hits = new ArrayList<>();
    while (matcher.find()) {
      hits.add(matcher.start());
      hits.add(matcher.end());
    }

    // hits holds start/end pairs, so i points at an end and i-1 at its start; walking backward
    // keeps earlier offsets valid after tags are inserted. With no matches, the loop is skipped.
    int i = hits.size() - 1;
    while (i >= 0) {
      int start = hits.get(i - 1);
      int end = hits.get(i);
      name = name.substring(0, start)
              + "<b>"
              + name.substring(start, end)
              + "</b>"
              + name.substring(end);
      i -= 2;
    }

    return name;
  }

  public static boolean isCarNumberValid(String target) {
    // Accepts 1 to 20 uppercase Latin or Cyrillic А–Я letters and digits; lowercase letters,
    // spaces and dashes fail.
    return (target != null && target.length() > 0 && target.length() <= 20 && target.matches("[A-ZА-Я0-9]+"));
  }

  /**
   * Picks the legacy HTML mode on API 24 and up and the deprecated one-argument call below it.
   */
  @SuppressWarnings("deprecation")
  public static Spanned fromHtml(String content) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
    } else {
      return Html.fromHtml(content);
    }
  }
}
