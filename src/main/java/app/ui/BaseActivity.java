package app.ui;

import androidx.activity.ComponentActivity;

/**
 * Абстрактный базовый класс на основе {@link ComponentActivity}.
 */
public abstract class BaseActivity extends ComponentActivity {
}
