/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (not the real library): the
 * native SQLCipher engine cannot load on this JVM, so this factory hands every open helper on to
 * androidx.sqlite's framework helper, which opens the database file as plain SQLite. The
 * passphrase is kept but not used to decrypt anything.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
