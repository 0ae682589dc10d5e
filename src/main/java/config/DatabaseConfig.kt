package config

/** The bundled database: one name for the asset, the copied file and Room's database. */
object DatabaseConfig {
    val database = Database("drugs.db")

    class Database(private val fileName: String) {
        fun fileName() = fileName
    }
}
