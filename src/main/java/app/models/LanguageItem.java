package app.models;

/**
 * One row of the language list: name, flag drawable and locale code. The flag's id also serves as
 * the row's id and the value saved under "SAVED_LANG".
 */
public final class LanguageItem {
    public final String title;
    public final int icon;
    public final String code;
    public final int id;
    public final int value;

    public LanguageItem(String title, int icon, String code) {
        this.title = title;
        this.icon = icon;
        this.code = code;
        this.id = icon;
        this.value = icon;
    }
}
