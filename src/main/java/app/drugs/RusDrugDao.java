/*
 * Declares the two pattern searches over RusDrugs that RusDrugDaoImpl implements.
 */
package app.drugs;

import java.util.List;

public interface RusDrugDao {

    List<RusDrug> searchByRusGenericSearch(String searchString);

    List<RusDrug> searchByRusTradeName(String searchString);
}
