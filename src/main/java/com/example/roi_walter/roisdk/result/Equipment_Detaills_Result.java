/*
 * Holds the detail fields of one piece of equipment as a mutable bean, with one getter and setter
 * per field. Every String getter turns a null field into the placeholder "暂无数据", so display code
 * that reads through the getters never receives null. The guarantee getter also appends "个月" to a
 * value that is present. The three int fields have no such fallback and read as 0 when never set.
 * toString reads the raw fields rather than the getters, so it shows null where the getters would
 * show the placeholder.
 */
package com.example.roi_walter.roisdk.result;

/**
 * 获取到设备详情的bean类
 */

public class Equipment_Detaills_Result {

    private String buildingName;
    private String buildingOrgName;
    private String code;
    private String contacts;
    private String create_time;
    /**
     * Stored without a unit; the getter adds "个月" when it returns the value.
     */
    private String guarantee_period;
    /**
     * id, maintenance_period and price are primitives, so an unset value reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int id;
    private int maintenance_period;
    private String manufacturer;
    private String mode;
    private String name;
    private String pic;
    private String power_rating;
    private int price;
    private String purchase_date;
    private String status;
    private String supplier;

    public String getGuarantee_period() {

        // The suffix is added only to a non-null value: "12" comes back as "12个月", while null
        // returns the placeholder alone with no suffix.
        return guarantee_period==null? "暂无数据":guarantee_period+"个月";
    }

    public void setGuarantee_period(String guarantee_period) {
        this.guarantee_period = guarantee_period;
    }

    public String getBuildingName() {
        return buildingName==null?"暂无数据":buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingOrgName() {
        return buildingOrgName==null?"暂无数据":buildingOrgName;
    }

    public void setBuildingOrgName(String buildingOrgName) {
        this.buildingOrgName = buildingOrgName;
    }

    public String getCode() {
        return code==null?"暂无数据":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContacts() {
        return contacts==null?"暂无数据":contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCreate_time() {

        return create_time==null?"暂无数据":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaintenance_period() {
        return maintenance_period;
    }

    public void setMaintenance_period(int maintenance_period) {
        this.maintenance_period = maintenance_period;
    }

    public String getManufacturer() {
        return manufacturer==null?"暂无数据":manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMode() {
        return mode==null?"暂无数据":mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getName() {
        return name==null?"暂无数据":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        // A missing picture also yields the placeholder text, so a caller that needs to know
        // whether pic is set must compare against "暂无数据" instead of testing for null.
        return pic==null?"暂无数据":pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPower_rating() {
        return power_rating==null?"暂无数据":power_rating;
    }

    public void setPower_rating(String power_rating) {
        this.power_rating = power_rating;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPurchase_date() {
        return purchase_date==null? "暂无数据":purchase_date;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public String getStatus() {
        return status==null?"暂无数据":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplier() {
        return supplier==null?"暂无数据":supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a null value prints as
        // null and no placeholder appears; this lets a real "暂无数据" value be told apart from an
        // absent one.
        return "Equipment_Detaills_Result{" +
                "buildingName='" + buildingName + '\'' +
                ", buildingOrgName='" + buildingOrgName + '\'' +
                ", code='" + code + '\'' +
                ", contacts='" + contacts + '\'' +
                ", create_time='" + create_time + '\'' +
                ", id=" + id +
                ", maintenance_period=" + maintenance_period +
                ", manufacturer='" + manufacturer + '\'' +
                ", mode='" + mode + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", power_rating='" + power_rating + '\'' +
                ", price=" + price +
                ", purchase_date='" + purchase_date + '\'' +
                ", status='" + status + '\'' +
                ", supplier='" + supplier + '\'' +
                '}';
    }
}
