/*
 * Declares the Drugs-table lookups that DrugDaoImpl runs against a RoomDatabase.
 */
package app.drugs;

import java.util.List;

public interface DrugDao {

    Drug getById(int id);

    List<Drug> findByGenericName(String genericName);

    List<Drug> searchByGenericSearch(String searchString);

    List<Drug> searchByTradeName(String searchString);
}
