// Stand-in for the EJS runtime library's LocaleItem: a locale keyword, "_default_" or a language
// tag such as es or en_US.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String keyword;

  private LocaleItem(String keyword) { this.keyword = keyword; }

  /** The item for the keyword, or null when it is neither the default nor an available locale. */
  public static LocaleItem getLocaleItem(String keyword) {
    if (DEFAULT.equals(keyword)) return new LocaleItem(keyword);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equals(keyword)) return new LocaleItem(keyword);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(keyword); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem item && item.keyword.equals(keyword);
  }

  @Override
  public int hashCode() { return keyword.hashCode(); }
}
