/*
 * Holds one advance-funding application as plain mutable data: the payee's contact details, two
 * bank account slots, the purchase and fee figures, and the route. Callers either fill every value
 * at once through the long constructor or start from the empty constructor and use setters. No
 * method reads one field to compute another, so each figure stays whatever the caller last set.
 * Every value except the id is a String, including the money figures.
 */
package com.ixrato.distributor.entity.Advance;

/**
 * This class implements neither Parcelable nor Serializable, so as it stands it cannot be put into
 * an Android Intent or Bundle as an extra.
 */
public class AdvanceApplyEntity {
	/**
	 * This is a boxed Long, so it is null on an object built with the empty constructor until
	 * setAdv_id is called; unboxing it before then throws NullPointerException.
	 */
	private Long adv_id;
	private String source_name; //收款方名称
	private String source_liaison; //联系人
	private String source_mobile;  //收款方手机号
	private String source_address; //收款预约地址
	/**
	 * This starts the first account slot. Its eight fields mirror the BankAccountEntity fields
	 * without the suffix. The two slots are independent, and nothing checks that slot 2 is filled
	 * only when slot 1 is.
	 */
	private String account_name_1;  //银行账号名称
	private String account_number_1; //人行卡号
	private String account_deposit_1;  //开户行
	private String account_mode_1;     //结算方式
	private String invoice_1;          //是否开票
	private String invoice_type_1;    //发票类型
	/**
	 * Amounts are kept as text, so a value such as "12.50" is stored exactly as given, with no
	 * parsing, rounding or numeric check. The same holds for payment_money_2, purchase_money and
	 * advance_money.
	 */
	private String payment_money_1;   //账户金额
	private String payment_remark_1;//付款备注
	
	/**
	 * The second slot repeats the first slot's eight fields. When only one account is used, these
	 * stay null unless the caller sets them.
	 */
	private String account_name_2;  //银行账号名称
	private String account_number_2; //人行卡号
	private String account_deposit_2;  //开户行
	private String account_mode_2;     //结算方式
	private String invoice_2;          //是否开票
	private String invoice_type_2;    //发票类型
	private String payment_money_2;   //账户金额
	private String payment_remark_2;//付款备注

	/**
	 * This and carorderInfo are each a single String, and this class imposes no format on them.
	 * Any encoding of several entries must be agreed between the code that writes the value and
	 * the code that reads it.
	 */
	private String autos;  //汽车信息（多条）
	private String carorderInfo; //汽车订单信息（多 条）
	private String purchase_money;  //购置总金额
	private String fees;           //费用
	private String purchase_photo; //购置清单实拍
	/**
	 * advance_money is not derived from purchase_money and fees here, so a caller that changes
	 * either of those must update advance_money itself.
	 */
	private String advance_money;   //垫资总金额
	private String starting_place; //起始地点
	private String destination;    //目的地

	/**
	 * Takes all 29 values in field-declaration order, and every one except adv_id is a String. Two
	 * arguments swapped by position still compile and land in the wrong fields: passing
	 * account_number_1 before account_name_1 stores the card number as the name.
	 */
	public AdvanceApplyEntity(Long adv_id, String source_name, String source_liaison, String source_mobile, String source_address, String account_name_1, String account_number_1, String account_deposit_1, String account_mode_1, String invoice_1, String invoice_type_1, String payment_money_1, String payment_remark_1, String account_name_2, String account_number_2, String account_deposit_2, String account_mode_2, String invoice_2, String invoice_type_2, String payment_money_2, String payment_remark_2, String autos, String carorderInfo, String purchase_money, String fees, String purchase_photo, String advance_money, String starting_place, String destination) {
		this.adv_id = adv_id;
		this.source_name = source_name;
		this.source_liaison = source_liaison;
		this.source_mobile = source_mobile;
		this.source_address = source_address;
		this.account_name_1 = account_name_1;
		this.account_number_1 = account_number_1;
		this.account_deposit_1 = account_deposit_1;
		this.account_mode_1 = account_mode_1;
		this.invoice_1 = invoice_1;
		this.invoice_type_1 = invoice_type_1;
		this.payment_money_1 = payment_money_1;
		this.payment_remark_1 = payment_remark_1;
		this.account_name_2 = account_name_2;
		this.account_number_2 = account_number_2;
		this.account_deposit_2 = account_deposit_2;
		this.account_mode_2 = account_mode_2;
		this.invoice_2 = invoice_2;
		this.invoice_type_2 = invoice_type_2;
		this.payment_money_2 = payment_money_2;
		this.payment_remark_2 = payment_remark_2;
		this.autos = autos;
		this.carorderInfo = carorderInfo;
		this.purchase_money = purchase_money;
		this.fees = fees;
		this.purchase_photo = purchase_photo;
		this.advance_money = advance_money;
		this.starting_place = starting_place;
		this.destination = destination;
	}
	/**
	 * Leaves every field null, for code that fills the object through setters.
	 */
	public AdvanceApplyEntity(){

	}

	public Long getAdv_id() {
		return adv_id;
	}

	public void setAdv_id(Long adv_id) {
		this.adv_id = adv_id;
	}

	public String getSource_name() {
		return source_name;
	}

	public void setSource_name(String source_name) {
		this.source_name = source_name;
	}

	public String getSource_liaison() {
		return source_liaison;
	}

	public void setSource_liaison(String source_liaison) {
		this.source_liaison = source_liaison;
	}

	public String getSource_mobile() {
		return source_mobile;
	}

	public void setSource_mobile(String source_mobile) {
		this.source_mobile = source_mobile;
	}

	public String getSource_address() {
		return source_address;
	}

	public void setSource_address(String source_address) {
		this.source_address = source_address;
	}

	public String getAccount_name_1() {
		return account_name_1;
	}

	public void setAccount_name_1(String account_name_1) {
		this.account_name_1 = account_name_1;
	}

	public String getAccount_number_1() {
		return account_number_1;
	}

	public void setAccount_number_1(String account_number_1) {
		this.account_number_1 = account_number_1;
	}

	public String getAccount_deposit_1() {
		return account_deposit_1;
	}

	public void setAccount_deposit_1(String account_deposit_1) {
		this.account_deposit_1 = account_deposit_1;
	}

	public String getAccount_mode_1() {
		return account_mode_1;
	}

	public void setAccount_mode_1(String account_mode_1) {
		this.account_mode_1 = account_mode_1;
	}

	public String getInvoice_1() {
		return invoice_1;
	}

	public void setInvoice_1(String invoice_1) {
		this.invoice_1 = invoice_1;
	}

	public String getInvoice_type_1() {
		return invoice_type_1;
	}

	public void setInvoice_type_1(String invoice_type_1) {
		this.invoice_type_1 = invoice_type_1;
	}

	public String getPayment_money_1() {
		return payment_money_1;
	}

	public void setPayment_money_1(String payment_money_1) {
		this.payment_money_1 = payment_money_1;
	}

	public String getPayment_remark_1() {
		return payment_remark_1;
	}

	public void setPayment_remark_1(String payment_remark_1) {
		this.payment_remark_1 = payment_remark_1;
	}

	public String getAccount_name_2() {
		return account_name_2;
	}

	public void setAccount_name_2(String account_name_2) {
		this.account_name_2 = account_name_2;
	}

	public String getAccount_number_2() {
		return account_number_2;
	}

	public void setAccount_number_2(String account_number_2) {
		this.account_number_2 = account_number_2;
	}

	public String getAccount_deposit_2() {
		return account_deposit_2;
	}

	public void setAccount_deposit_2(String account_deposit_2) {
		this.account_deposit_2 = account_deposit_2;
	}

	public String getAccount_mode_2() {
		return account_mode_2;
	}

	public void setAccount_mode_2(String account_mode_2) {
		this.account_mode_2 = account_mode_2;
	}

	public String getInvoice_2() {
		return invoice_2;
	}

	public void setInvoice_2(String invoice_2) {
		this.invoice_2 = invoice_2;
	}

	public String getInvoice_type_2() {
		return invoice_type_2;
	}

	public void setInvoice_type_2(String invoice_type_2) {
		this.invoice_type_2 = invoice_type_2;
	}

	public String getPayment_money_2() {
		return payment_money_2;
	}

	public void setPayment_money_2(String payment_money_2) {
		this.payment_money_2 = payment_money_2;
	}

	public String getPayment_remark_2() {
		return payment_remark_2;
	}

	public void setPayment_remark_2(String payment_remark_2) {
		this.payment_remark_2 = payment_remark_2;
	}

	public String getAutos() {
		return autos;
	}

	public void setAutos(String autos) {
		this.autos = autos;
	}

	public String getCarorderInfo() {
		return carorderInfo;
	}

	public void setCarorderInfo(String carorderInfo) {
		this.carorderInfo = carorderInfo;
	}

	public String getPurchase_money() {
		return purchase_money;
	}

	public void setPurchase_money(String purchase_money) {
		this.purchase_money = purchase_money;
	}

	public String getFees() {
		return fees;
	}

	public void setFees(String fees) {
		this.fees = fees;
	}

	public String getPurchase_photo() {
		return purchase_photo;
	}

	public void setPurchase_photo(String purchase_photo) {
		this.purchase_photo = purchase_photo;
	}

	public String getAdvance_money() {
		return advance_money;
	}

	public void setAdvance_money(String advance_money) {
		this.advance_money = advance_money;
	}

	public String getStarting_place() {
		return starting_place;
	}

	public void setStarting_place(String starting_place) {
		this.starting_place = starting_place;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}
}
