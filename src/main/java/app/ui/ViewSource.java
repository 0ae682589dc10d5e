package app.ui;

import android.view.View;

/**
 * Источник представлений, доступных по идентификатору.
 */
public abstract class ViewSource {

    /**
     * Признак того, что представления сейчас доступны.
     */
    public abstract boolean isAvailable();

    /**
     * Отыскивает представление по его идентификатору.
     */
    public abstract View getView(int id);
}
