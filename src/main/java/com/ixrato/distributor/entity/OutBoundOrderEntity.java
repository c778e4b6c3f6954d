/*
 * Collects the values for an outbound order request. These cover who takes the vehicles and where
 * they go, the receiver, the formal pickup details, procedure data, and the viewing appointment
 * with its ID photos. They also include request data such as staff id, token, app version, phone
 * model and timestamp. Every field is a String, so numbers, dates and statuses travel as text,
 * with no parsing or range checks. Each accessor pair reads or writes one field only, and fields
 * stay null until set, so a caller fills just the fields it needs; the page field records which
 * submitting page filled them.
 */
package com.ixrato.distributor.entity;

public class OutBoundOrderEntity {

    private String order_type;
    private String bill_type;
    private String take_name;
    private String take_mobile;
    /**
     * Text like every other field here, with no check on its content.
     */
    private String flowid;
    private String VIN;

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    /**
     * Stored as plain text with no format or length check.
     */
    private String take_ID_number;
    private String take_ID_number_photo;
    private String logistics;
    private String target_place;
    /**
     * A date kept as a String, so its format is whatever the caller supplies.
     */
    private String extractDate;
    private String proid;

    private String receipt_name;
    private String receipt_phone;
    private String receipt_addr;
    private String take_formal_name;
    private String take_formal_card_num;
    private String take_formal_phone;
    private String procedure_date;
    private String staffid;
    /**
     * Held as plain text and returned unchanged by getToken.
     */
    private String token;
    /**
     * Status values are Strings, so comparisons must use equals rather than ==.
     */
    private String take_status;
    private String procedure_status;
    /**
     * A single String; if it carries more than one id, the joining and splitting happen outside
     * this class.
     */
    private String autoids;
    private String versionCode;
    private String phoneModel;
    /**
     * Text rather than a number, so ordering or arithmetic on it needs parsing first.
     */
    private String timestamp;
    /**
     * Text here, while OrderEntity keeps an order id as an int, so a value moved between them must
     * be converted.
     */
    private String orderid;
    /**
     * Reads a field declared just below; it is null until setLook_car_date is called.
     */
    public String getLook_car_date() {
        return look_car_date;
    }

    public void setLook_car_date(String look_car_date) {
        this.look_car_date = look_car_date;
    }

    private String look_car_date;
    /**
     * 业务身份证正面照
     */
    private String id_card_front_photo;
    /**
     * 业务身份证反面照
     */
    private String id_card_reverse_photo;
    /**
     * 业务身份证姓名
     */
    private String look_car_name;
    /**
     * 业务身份证号码
     */
    private String look_car_card_num;
    /**
     * 业务联系方式
     */
    private String look_car_phone;

    /**
     * Text here, while the viewing beans hold mlcoid as an int, so a value taken from them needs
     * String.valueOf before setMlcoid.
     */
    private String mlcoid;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Null unless the submitting code sets it; nothing in this class reads it.
     */
    private String  page;//提交页面标签

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public String getTake_name() {
        return take_name;
    }

    public void setTake_name(String take_name) {
        this.take_name = take_name;
    }

    public String getTake_mobile() {
        return take_mobile;
    }

    public void setTake_mobile(String take_mobile) {
        this.take_mobile = take_mobile;
    }

    public String getTake_ID_number() {
        return take_ID_number;
    }

    public void setTake_ID_number(String take_ID_number) {
        this.take_ID_number = take_ID_number;
    }

    public String getTake_ID_number_photo() {
        return take_ID_number_photo;
    }

    public void setTake_ID_number_photo(String take_ID_number_photo) {
        this.take_ID_number_photo = take_ID_number_photo;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getTarget_place() {
        return target_place;
    }

    public void setTarget_place(String target_place) {
        this.target_place = target_place;
    }

    public String getExtractDate() {
        return extractDate;
    }

    public void setExtractDate(String extractDate) {
        this.extractDate = extractDate;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getReceipt_name() {
        return receipt_name;
    }

    public void setReceipt_name(String receipt_name) {
        this.receipt_name = receipt_name;
    }

    public String getReceipt_phone() {
        return receipt_phone;
    }

    public void setReceipt_phone(String receipt_phone) {
        this.receipt_phone = receipt_phone;
    }

    public String getReceipt_addr() {
        return receipt_addr;
    }

    public void setReceipt_addr(String receipt_addr) {
        this.receipt_addr = receipt_addr;
    }

    public String getTake_formal_name() {
        return take_formal_name;
    }

    public void setTake_formal_name(String take_formal_name) {
        this.take_formal_name = take_formal_name;
    }

    public String getTake_formal_card_num() {
        return take_formal_card_num;
    }

    public void setTake_formal_card_num(String take_formal_card_num) {
        this.take_formal_card_num = take_formal_card_num;
    }

    public String getTake_formal_phone() {
        return take_formal_phone;
    }

    public void setTake_formal_phone(String take_formal_phone) {
        this.take_formal_phone = take_formal_phone;
    }

    public String getProcedure_date() {
        return procedure_date;
    }

    public void setProcedure_date(String procedure_date) {
        this.procedure_date = procedure_date;
    }

    public String getTake_status() {
        return take_status;
    }

    public void setTake_status(String take_status) {
        this.take_status = take_status;
    }

    public String getProcedure_status() {
        return procedure_status;
    }

    public void setProcedure_status(String procedure_status) {
        this.procedure_status = procedure_status;
    }

    public String getAutoids() {
        return autoids;
    }

    public void setAutoids(String autoids) {
        this.autoids = autoids;
    }

    public String getId_card_front_photo() {
        return id_card_front_photo;
    }

    public void setId_card_front_photo(String id_card_front_photo) {
        this.id_card_front_photo = id_card_front_photo;
    }

    public String getId_card_reverse_photo() {
        return id_card_reverse_photo;
    }

    public void setId_card_reverse_photo(String id_card_reverse_photo) {
        this.id_card_reverse_photo = id_card_reverse_photo;
    }

    public String getLook_car_name() {
        return look_car_name;
    }

    public void setLook_car_name(String look_car_name) {
        this.look_car_name = look_car_name;
    }

    public String getLook_car_card_num() {
        return look_car_card_num;
    }

    public void setLook_car_card_num(String look_car_card_num) {
        this.look_car_card_num = look_car_card_num;
    }

    public String getLook_car_phone() {
        return look_car_phone;
    }

    public void setLook_car_phone(String look_car_phone) {
        this.look_car_phone = look_car_phone;
    }

    public String getMlcoid() {
        return mlcoid;
    }

    /**
     * Stores the text as given; it is not parsed, so a non-numeric value is accepted.
     */
    public void setMlcoid(String mlcoid) {
        this.mlcoid = mlcoid;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getFlowid() {
        return flowid;
    }

    /**
     * Like every setter here, stores the reference without trimming or checking it, so passing
     * null clears the field.
     */
    public void setFlowid(String flowid) {
        this.flowid = flowid;
    }
}
