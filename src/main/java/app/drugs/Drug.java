/*
 * Holds one row of the Drugs table as DrugDaoImpl reads it. The id is fixed by the constructor.
 * The five text columns arrive through setters, and each is null when its column holds SQL NULL.
 */
package app.drugs;

public final class Drug {

    public Drug(int id) {
        this.id = id;
    }

    private final int id;
    private String tradeName;
    private String genericName;
    private String price;
    private String company;
    /**
     * Filled from the Generic_Search column, which searchByGenericSearch matches against in SQL.
     * The class offers a setter but no getter for it.
     */
    private String genericSearch;

    public final int getId() {
        return id;
    }

    public final String getTradeName() {
        return tradeName;
    }

    public final void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public final String getGenericName() {
        return genericName;
    }

    public final void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getCompany() {
        return company;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setGenericSearch(String generic_search) {
        this.genericSearch = generic_search;
    }
}
