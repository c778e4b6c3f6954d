/*
 * Models a response with status and msg strings, a total of unspecified type, and a data payload
 * kept as a raw String. The nested DataBean is a separate flat record of one vehicle entry:
 * identifiers, prices, dates, statuses, warehouse and logistics fields, plus a boolean checked
 * flag. The outer class stores data only as a String and holds no DataBean field. Both classes are
 * plain mutable holders with no validation, so fields can be set in any order and read back
 * unchanged.
 */
package com.ixrato.distributor.entity;

public class ExtractAutoListBean {


    private String status;
    private String msg;
    /**
     * Declared Object, so whatever was assigned comes back untyped. A caller must check its
     * runtime type before casting, and must expect null when it was never set.
     */
    private Object total;
    /**
     * Kept as an unparsed String, so any structured content must be parsed by the caller before
     * use.
     */
    private String data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its fields come in three kinds:
     * int fields read 0 when never set, String fields read null, and Object fields take any value
     * and read null until set.
     */
    public static class DataBean {
        private int autoid;
        private int orderid;
        /**
         * Held as a String, although loan_money, bond and the fee fields are ints, so comparing
         * this value with them needs parsing first.
         */
        private String guidance_price;
        private String model_name;
        /**
         * Because the accessors are getVIN and setVIN, JavaBeans introspection keeps the property
         * name as VIN: a name whose first two letters are capitals is not decapitalized.
         */
        private String VIN;
        private String body_color;
        private String brand;
        private int shp_autoid;
        private int received;
        private int warehousing_fee;
        /**
         * Dates such as storage_date and manufacture_date are Strings with no format checks, while
         * repay_date and delivery_date are declared Object.
         */
        private String storage_date;
        private String series;
        private int bond;
        /**
         * Object-typed, like several fields below. The stored value is returned as it is, with no
         * conversion, so the caller decides how to read it.
         */
        private Object deposit;
        private Object lastinterestsettlement;
        private int extend_interest;
        private String import_land;
        private String procedures_add;
        private int procedure_status;
        private int dianrong_examine_status;
        private Object mobile;
        /**
         * An int, so amounts above Integer.MAX_VALUE (2147483647) cannot be held, and a value that
         * was never set is indistinguishable from 0.
         */
        private int loan_money;
        private String manufacture_date;
        private int retention_money;
        private Object repay_date;
        private int verify_money;
        private int repay_warehousing_fee;
        private Object logistics_number;
        private Object delivery_receipt;
        /**
         * The status fields in this class are plain ints with no range check, so any int value,
         * including a negative one, is stored as given.
         */
        private int storage_status;
        private Object storage_photo;
        private Object storage_id;
        private String remark;
        private Object delivery_date;
        private Object carrier;
        private Object name;
        private Object problem_photo;
        private String shp_warehouse_name;
        /**
         * Camel case, unlike the snake_case names around it. The accessors follow the field name,
         * so the bean property is warehouseId.
         */
        private int warehouseId;
        private Object lock_code;
        /**
         * Both order_type and pledge_rate are ints, so pledge_rate holds whole numbers only. A
         * value like 70.5 cannot be stored unless the caller rounds it first.
         */
        private int order_type;
        private int pledge_rate;
        private Object logistics_id;
        private int repay_status;
        private int refuse_status;
        /**
         * The field is named isChecked but is exposed through isChecked() and setChecked(), which
         * JavaBeans reads as a boolean property named checked. It starts as false.
         */
        private boolean isChecked;

        public int getAutoid() {
            return autoid;
        }

        public void setAutoid(int autoid) {
            this.autoid = autoid;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public String getGuidance_price() {
            return guidance_price;
        }

        public void setGuidance_price(String guidance_price) {
            this.guidance_price = guidance_price;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getBody_color() {
            return body_color;
        }

        public void setBody_color(String body_color) {
            this.body_color = body_color;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getShp_autoid() {
            return shp_autoid;
        }

        public void setShp_autoid(int shp_autoid) {
            this.shp_autoid = shp_autoid;
        }

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public int getWarehousing_fee() {
            return warehousing_fee;
        }

        public void setWarehousing_fee(int warehousing_fee) {
            this.warehousing_fee = warehousing_fee;
        }

        public String getStorage_date() {
            return storage_date;
        }

        public void setStorage_date(String storage_date) {
            this.storage_date = storage_date;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public int getBond() {
            return bond;
        }

        public void setBond(int bond) {
            this.bond = bond;
        }

        public Object getDeposit() {
            return deposit;
        }

        public void setDeposit(Object deposit) {
            this.deposit = deposit;
        }

        public Object getLastinterestsettlement() {
            return lastinterestsettlement;
        }

        public void setLastinterestsettlement(Object lastinterestsettlement) {
            this.lastinterestsettlement = lastinterestsettlement;
        }

        public int getExtend_interest() {
            return extend_interest;
        }

        public void setExtend_interest(int extend_interest) {
            this.extend_interest = extend_interest;
        }

        public String getImport_land() {
            return import_land;
        }

        public void setImport_land(String import_land) {
            this.import_land = import_land;
        }

        public String getProcedures_add() {
            return procedures_add;
        }

        public void setProcedures_add(String procedures_add) {
            this.procedures_add = procedures_add;
        }

        public int getProcedure_status() {
            return procedure_status;
        }

        public void setProcedure_status(int procedure_status) {
            this.procedure_status = procedure_status;
        }

        public int getDianrong_examine_status() {
            return dianrong_examine_status;
        }

        public void setDianrong_examine_status(int dianrong_examine_status) {
            this.dianrong_examine_status = dianrong_examine_status;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public int getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(int loan_money) {
            this.loan_money = loan_money;
        }

        public String getManufacture_date() {
            return manufacture_date;
        }

        public void setManufacture_date(String manufacture_date) {
            this.manufacture_date = manufacture_date;
        }

        public int getRetention_money() {
            return retention_money;
        }

        public void setRetention_money(int retention_money) {
            this.retention_money = retention_money;
        }

        public Object getRepay_date() {
            return repay_date;
        }

        public void setRepay_date(Object repay_date) {
            this.repay_date = repay_date;
        }

        public int getVerify_money() {
            return verify_money;
        }

        public void setVerify_money(int verify_money) {
            this.verify_money = verify_money;
        }

        public int getRepay_warehousing_fee() {
            return repay_warehousing_fee;
        }

        public void setRepay_warehousing_fee(int repay_warehousing_fee) {
            this.repay_warehousing_fee = repay_warehousing_fee;
        }

        public Object getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(Object logistics_number) {
            this.logistics_number = logistics_number;
        }

        public Object getDelivery_receipt() {
            return delivery_receipt;
        }

        public void setDelivery_receipt(Object delivery_receipt) {
            this.delivery_receipt = delivery_receipt;
        }

        public int getStorage_status() {
            return storage_status;
        }

        public void setStorage_status(int storage_status) {
            this.storage_status = storage_status;
        }

        public Object getStorage_photo() {
            return storage_photo;
        }

        public void setStorage_photo(Object storage_photo) {
            this.storage_photo = storage_photo;
        }

        public Object getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(Object storage_id) {
            this.storage_id = storage_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getDelivery_date() {
            return delivery_date;
        }

        public void setDelivery_date(Object delivery_date) {
            this.delivery_date = delivery_date;
        }

        public Object getCarrier() {
            return carrier;
        }

        public void setCarrier(Object carrier) {
            this.carrier = carrier;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getProblem_photo() {
            return problem_photo;
        }

        public void setProblem_photo(Object problem_photo) {
            this.problem_photo = problem_photo;
        }

        public String getShp_warehouse_name() {
            return shp_warehouse_name;
        }

        public void setShp_warehouse_name(String shp_warehouse_name) {
            this.shp_warehouse_name = shp_warehouse_name;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public Object getLock_code() {
            return lock_code;
        }

        public void setLock_code(Object lock_code) {
            this.lock_code = lock_code;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public int getPledge_rate() {
            return pledge_rate;
        }

        public void setPledge_rate(int pledge_rate) {
            this.pledge_rate = pledge_rate;
        }

        public Object getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(Object logistics_id) {
            this.logistics_id = logistics_id;
        }

        public int getRepay_status() {
            return repay_status;
        }

        public void setRepay_status(int repay_status) {
            this.repay_status = repay_status;
        }

        public int getRefuse_status() {
            return refuse_status;
        }

        public void setRefuse_status(int refuse_status) {
            this.refuse_status = refuse_status;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Assigns to the field without "this." because the parameter is named checked, not
         * isChecked, so nothing is shadowed.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
