package app.ui;

import androidx.activity.j_2;

/**
 * Абстрактный базовый класс на основе {@link j_2}.
 */
public abstract class BaseActivity extends j_2 {
}
