/*
 * Holds one row of the RusDrugs table as RusDrugDaoImpl reads it. The id is set once by the
 * constructor. The five text columns arrive through setters, with null standing for a NULL column.
 */
package app.drugs;

public final class RusDrug {

    public RusDrug(int id) {
        this.id = id;
    }

    private int id;
    private String tradeName;
    /**
     * This field and rusGenericSearch only have setters. The searches in RusDrugDaoImpl match on
     * these two columns inside SQL instead.
     */
    private String tradeNameSearch;
    private String rusGeneric;
    private String rusGenericSearch;
    private String latGeneric;

    public final int getId() {
        return id;
    }

    public final String getTradeName() {
        return tradeName;
    }

    public final void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public final void setTradeNameSearch(String tradeNameSearch) {
        this.tradeNameSearch = tradeNameSearch;
    }

    public final String getRusGeneric() {
        return rusGeneric;
    }

    public final void setRusGeneric(String rusGeneric) {
        this.rusGeneric = rusGeneric;
    }

    public final void setRusGenericSearch(String rusGenericSearch) {
        this.rusGenericSearch = rusGenericSearch;
    }

    public final String getLatGeneric() {
        return latGeneric;
    }

    public final void setLatGeneric(String latGeneric) {
        this.latGeneric = latGeneric;
    }
}
