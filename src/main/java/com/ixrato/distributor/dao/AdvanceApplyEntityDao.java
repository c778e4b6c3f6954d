/*
 * Maps AdvanceApplyEntity objects to rows of the ADVANCE_APPLY_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a Long in the _id column. Properties, createTable, both
 * bindValues methods and both readEntity methods share one column order: property ordinal n is
 * cursor column offset + n and statement parameter n + 1. On write, bindValues fills a cleared
 * statement, and after an insert updateKeyAfterInsert copies the new row id back into the entity.
 * On read, readEntity either builds a new entity or overwrites an existing one field by field,
 * turning SQL NULL into Java null for the key and the twenty optional columns.
 */
package com.ixrato.distributor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixrato.distributor.entity.Advance.AdvanceApplyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVANCE_APPLY_ENTITY".
 */
public class AdvanceApplyEntityDao extends AbstractDao<AdvanceApplyEntity, Long> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "ADVANCE_APPLY_ENTITY";

    /**
     * Properties of entity AdvanceApplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the key property passes true for the primary-key flag, and it maps to the column
         * _id rather than an upper-cased field name; its ordinal 0 is why readKey reads at offset
         * + 0.
         */
        public final static Property Adv_id = new Property(0, Long.class, "adv_id", true, "_id");
        /**
         * Each Property gives ordinal, Java type, field name, key flag and column name; ordinals 1
         * to 8 are the NOT NULL columns in createTable, while ordinals 9 to 28 may be NULL.
         */
        public final static Property Source_name = new Property(1, String.class, "source_name", false, "SOURCE_NAME");
        public final static Property Source_liaison = new Property(2, String.class, "source_liaison", false, "SOURCE_LIAISON");
        public final static Property Source_mobile = new Property(3, String.class, "source_mobile", false, "SOURCE_MOBILE");
        public final static Property Source_address = new Property(4, String.class, "source_address", false, "SOURCE_ADDRESS");
        public final static Property Account_name_1 = new Property(5, String.class, "account_name_1", false, "ACCOUNT_NAME_1");
        public final static Property Account_number_1 = new Property(6, String.class, "account_number_1", false, "ACCOUNT_NUMBER_1");
        public final static Property Account_deposit_1 = new Property(7, String.class, "account_deposit_1", false, "ACCOUNT_DEPOSIT_1");
        public final static Property Account_mode_1 = new Property(8, String.class, "account_mode_1", false, "ACCOUNT_MODE_1");
        public final static Property Invoice_1 = new Property(9, String.class, "invoice_1", false, "INVOICE_1");
        public final static Property Invoice_type_1 = new Property(10, String.class, "invoice_type_1", false, "INVOICE_TYPE_1");
        public final static Property Payment_money_1 = new Property(11, String.class, "payment_money_1", false, "PAYMENT_MONEY_1");
        public final static Property Payment_remark_1 = new Property(12, String.class, "payment_remark_1", false, "PAYMENT_REMARK_1");
        public final static Property Account_name_2 = new Property(13, String.class, "account_name_2", false, "ACCOUNT_NAME_2");
        public final static Property Account_number_2 = new Property(14, String.class, "account_number_2", false, "ACCOUNT_NUMBER_2");
        public final static Property Account_deposit_2 = new Property(15, String.class, "account_deposit_2", false, "ACCOUNT_DEPOSIT_2");
        public final static Property Account_mode_2 = new Property(16, String.class, "account_mode_2", false, "ACCOUNT_MODE_2");
        public final static Property Invoice_2 = new Property(17, String.class, "invoice_2", false, "INVOICE_2");
        public final static Property Invoice_type_2 = new Property(18, String.class, "invoice_type_2", false, "INVOICE_TYPE_2");
        public final static Property Payment_money_2 = new Property(19, String.class, "payment_money_2", false, "PAYMENT_MONEY_2");
        public final static Property Payment_remark_2 = new Property(20, String.class, "payment_remark_2", false, "PAYMENT_REMARK_2");
        public final static Property Autos = new Property(21, String.class, "autos", false, "AUTOS");
        public final static Property CarorderInfo = new Property(22, String.class, "carorderInfo", false, "CARORDER_INFO");
        public final static Property Purchase_money = new Property(23, String.class, "purchase_money", false, "PURCHASE_MONEY");
        public final static Property Fees = new Property(24, String.class, "fees", false, "FEES");
        public final static Property Purchase_photo = new Property(25, String.class, "purchase_photo", false, "PURCHASE_PHOTO");
        public final static Property Advance_money = new Property(26, String.class, "advance_money", false, "ADVANCE_MONEY");
        public final static Property Starting_place = new Property(27, String.class, "starting_place", false, "STARTING_PLACE");
        public final static Property Destination = new Property(28, String.class, "destination", false, "DESTINATION");
    }


    /**
     * Builds the DAO from the configuration alone, passing no session to the base class.
     */
    public AdvanceApplyEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor, but also hands daoSession to AbstractDao.
     */
    public AdvanceApplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the joined SQL valid: true gives CREATE TABLE IF NOT EXISTS
        // "ADVANCE_APPLY_ENTITY" (...), so the call does nothing when the table already exists
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the cursor positions that readEntity uses. _id is INTEGER
        // PRIMARY KEY, so it is the SQLite rowid, and AUTOINCREMENT keeps the ids of deleted rows
        // from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVANCE_APPLY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: adv_id
                "\"SOURCE_NAME\" TEXT NOT NULL ," + // 1: source_name
                "\"SOURCE_LIAISON\" TEXT NOT NULL ," + // 2: source_liaison
                "\"SOURCE_MOBILE\" TEXT NOT NULL ," + // 3: source_mobile
                "\"SOURCE_ADDRESS\" TEXT NOT NULL ," + // 4: source_address
                "\"ACCOUNT_NAME_1\" TEXT NOT NULL ," + // 5: account_name_1
                "\"ACCOUNT_NUMBER_1\" TEXT NOT NULL ," + // 6: account_number_1
                "\"ACCOUNT_DEPOSIT_1\" TEXT NOT NULL ," + // 7: account_deposit_1
                "\"ACCOUNT_MODE_1\" TEXT NOT NULL ," + // 8: account_mode_1
                "\"INVOICE_1\" TEXT," + // 9: invoice_1
                "\"INVOICE_TYPE_1\" TEXT," + // 10: invoice_type_1
                "\"PAYMENT_MONEY_1\" TEXT," + // 11: payment_money_1
                "\"PAYMENT_REMARK_1\" TEXT," + // 12: payment_remark_1
                "\"ACCOUNT_NAME_2\" TEXT," + // 13: account_name_2
                "\"ACCOUNT_NUMBER_2\" TEXT," + // 14: account_number_2
                "\"ACCOUNT_DEPOSIT_2\" TEXT," + // 15: account_deposit_2
                "\"ACCOUNT_MODE_2\" TEXT," + // 16: account_mode_2
                "\"INVOICE_2\" TEXT," + // 17: invoice_2
                "\"INVOICE_TYPE_2\" TEXT," + // 18: invoice_type_2
                "\"PAYMENT_MONEY_2\" TEXT," + // 19: payment_money_2
                "\"PAYMENT_REMARK_2\" TEXT," + // 20: payment_remark_2
                "\"AUTOS\" TEXT," + // 21: autos
                "\"CARORDER_INFO\" TEXT," + // 22: carorderInfo
                "\"PURCHASE_MONEY\" TEXT," + // 23: purchase_money
                "\"FEES\" TEXT," + // 24: fees
                "\"PURCHASE_PHOTO\" TEXT," + // 25: purchase_photo
                "\"ADVANCE_MONEY\" TEXT," + // 26: advance_money
                "\"STARTING_PLACE\" TEXT," + // 27: starting_place
                "\"DESTINATION\" TEXT);"); // 28: destination
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVANCE_APPLY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared insert or update statement. Parameters are Property
     * ordinal plus one because SQLite parameters are 1-based: Source_name, ordinal 1, goes to
     * parameter 2, and Destination, ordinal 28, goes to parameter 29.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvanceApplyEntity entity) {
        // A statement can serve many rows, and a parameter skipped below because its field is null
        // must become NULL rather than keep the previous row's value; clearing all bindings first
        // guarantees that.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite picks a fresh rowid for the
        // INTEGER PRIMARY KEY.
        Long adv_id = entity.getAdv_id();
        if (adv_id != null) {
            stmt.bindLong(1, adv_id);
        }
        // Parameters 2 to 9 are bound with no null check, so the eight matching getters must
        // return non-null values: their columns are NOT NULL, and Android's
        // SQLiteStatement.bindString rejects null.
        stmt.bindString(2, entity.getSource_name());
        stmt.bindString(3, entity.getSource_liaison());
        stmt.bindString(4, entity.getSource_mobile());
        stmt.bindString(5, entity.getSource_address());
        stmt.bindString(6, entity.getAccount_name_1());
        stmt.bindString(7, entity.getAccount_number_1());
        stmt.bindString(8, entity.getAccount_deposit_1());
        stmt.bindString(9, entity.getAccount_mode_1());

        // Every field from here on is optional. A null value is simply not bound, which after
        // clearBindings stores NULL in that column.
        String invoice_1 = entity.getInvoice_1();
        if (invoice_1 != null) {
            stmt.bindString(10, invoice_1);
        }

        String invoice_type_1 = entity.getInvoice_type_1();
        if (invoice_type_1 != null) {
            stmt.bindString(11, invoice_type_1);
        }

        String payment_money_1 = entity.getPayment_money_1();
        if (payment_money_1 != null) {
            stmt.bindString(12, payment_money_1);
        }

        String payment_remark_1 = entity.getPayment_remark_1();
        if (payment_remark_1 != null) {
            stmt.bindString(13, payment_remark_1);
        }

        String account_name_2 = entity.getAccount_name_2();
        if (account_name_2 != null) {
            stmt.bindString(14, account_name_2);
        }

        String account_number_2 = entity.getAccount_number_2();
        if (account_number_2 != null) {
            stmt.bindString(15, account_number_2);
        }

        String account_deposit_2 = entity.getAccount_deposit_2();
        if (account_deposit_2 != null) {
            stmt.bindString(16, account_deposit_2);
        }

        String account_mode_2 = entity.getAccount_mode_2();
        if (account_mode_2 != null) {
            stmt.bindString(17, account_mode_2);
        }

        String invoice_2 = entity.getInvoice_2();
        if (invoice_2 != null) {
            stmt.bindString(18, invoice_2);
        }

        String invoice_type_2 = entity.getInvoice_type_2();
        if (invoice_type_2 != null) {
            stmt.bindString(19, invoice_type_2);
        }

        String payment_money_2 = entity.getPayment_money_2();
        if (payment_money_2 != null) {
            stmt.bindString(20, payment_money_2);
        }

        String payment_remark_2 = entity.getPayment_remark_2();
        if (payment_remark_2 != null) {
            stmt.bindString(21, payment_remark_2);
        }

        String autos = entity.getAutos();
        if (autos != null) {
            stmt.bindString(22, autos);
        }

        String carorderInfo = entity.getCarorderInfo();
        if (carorderInfo != null) {
            stmt.bindString(23, carorderInfo);
        }

        String purchase_money = entity.getPurchase_money();
        if (purchase_money != null) {
            stmt.bindString(24, purchase_money);
        }

        String fees = entity.getFees();
        if (fees != null) {
            stmt.bindString(25, fees);
        }

        String purchase_photo = entity.getPurchase_photo();
        if (purchase_photo != null) {
            stmt.bindString(26, purchase_photo);
        }

        String advance_money = entity.getAdvance_money();
        if (advance_money != null) {
            stmt.bindString(27, advance_money);
        }

        String starting_place = entity.getStarting_place();
        if (starting_place != null) {
            stmt.bindString(28, starting_place);
        }

        // Destination is the last column, at parameter 29. A new column needs parameter 30 here
        // and in the other overload, plus matching changes in createTable, Properties and both
        // readEntity methods.
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(29, destination);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, applied to a raw Android SQLiteStatement.
     * Any column change has to be made identically in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvanceApplyEntity entity) {
        stmt.clearBindings();

        Long adv_id = entity.getAdv_id();
        if (adv_id != null) {
            stmt.bindLong(1, adv_id);
        }
        stmt.bindString(2, entity.getSource_name());
        stmt.bindString(3, entity.getSource_liaison());
        stmt.bindString(4, entity.getSource_mobile());
        stmt.bindString(5, entity.getSource_address());
        stmt.bindString(6, entity.getAccount_name_1());
        stmt.bindString(7, entity.getAccount_number_1());
        stmt.bindString(8, entity.getAccount_deposit_1());
        stmt.bindString(9, entity.getAccount_mode_1());

        String invoice_1 = entity.getInvoice_1();
        if (invoice_1 != null) {
            stmt.bindString(10, invoice_1);
        }

        String invoice_type_1 = entity.getInvoice_type_1();
        if (invoice_type_1 != null) {
            stmt.bindString(11, invoice_type_1);
        }

        String payment_money_1 = entity.getPayment_money_1();
        if (payment_money_1 != null) {
            stmt.bindString(12, payment_money_1);
        }

        String payment_remark_1 = entity.getPayment_remark_1();
        if (payment_remark_1 != null) {
            stmt.bindString(13, payment_remark_1);
        }

        String account_name_2 = entity.getAccount_name_2();
        if (account_name_2 != null) {
            stmt.bindString(14, account_name_2);
        }

        String account_number_2 = entity.getAccount_number_2();
        if (account_number_2 != null) {
            stmt.bindString(15, account_number_2);
        }

        String account_deposit_2 = entity.getAccount_deposit_2();
        if (account_deposit_2 != null) {
            stmt.bindString(16, account_deposit_2);
        }

        String account_mode_2 = entity.getAccount_mode_2();
        if (account_mode_2 != null) {
            stmt.bindString(17, account_mode_2);
        }

        String invoice_2 = entity.getInvoice_2();
        if (invoice_2 != null) {
            stmt.bindString(18, invoice_2);
        }

        String invoice_type_2 = entity.getInvoice_type_2();
        if (invoice_type_2 != null) {
            stmt.bindString(19, invoice_type_2);
        }

        String payment_money_2 = entity.getPayment_money_2();
        if (payment_money_2 != null) {
            stmt.bindString(20, payment_money_2);
        }

        String payment_remark_2 = entity.getPayment_remark_2();
        if (payment_remark_2 != null) {
            stmt.bindString(21, payment_remark_2);
        }

        String autos = entity.getAutos();
        if (autos != null) {
            stmt.bindString(22, autos);
        }

        String carorderInfo = entity.getCarorderInfo();
        if (carorderInfo != null) {
            stmt.bindString(23, carorderInfo);
        }

        String purchase_money = entity.getPurchase_money();
        if (purchase_money != null) {
            stmt.bindString(24, purchase_money);
        }

        String fees = entity.getFees();
        if (fees != null) {
            stmt.bindString(25, fees);
        }

        String purchase_photo = entity.getPurchase_photo();
        if (purchase_photo != null) {
            stmt.bindString(26, purchase_photo);
        }

        String advance_money = entity.getAdvance_money();
        if (advance_money != null) {
            stmt.bindString(27, advance_money);
        }

        String starting_place = entity.getStarting_place();
        if (starting_place != null) {
            stmt.bindString(28, starting_place);
        }

        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(29, destination);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0. getLong cannot return null, so the isNull test is
        // what lets a missing key come back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AdvanceApplyEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row that starts at column offset, passing values in the
        // order the entity's all-fields constructor expects. For example, offset 5 puts
        // source_name at column 6 and destination at column 33.
        AdvanceApplyEntity entity = new AdvanceApplyEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // adv_id
                cursor.getString(offset + 1), // source_name
                cursor.getString(offset + 2), // source_liaison
                cursor.getString(offset + 3), // source_mobile
                cursor.getString(offset + 4), // source_address
                cursor.getString(offset + 5), // account_name_1
                cursor.getString(offset + 6), // account_number_1
                cursor.getString(offset + 7), // account_deposit_1
                cursor.getString(offset + 8), // account_mode_1
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // invoice_1
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // invoice_type_1
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // payment_money_1
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // payment_remark_1
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // account_name_2
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // account_number_2
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // account_deposit_2
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // account_mode_2
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // invoice_2
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // invoice_type_2
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // payment_money_2
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // payment_remark_2
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // autos
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // carorderInfo
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // purchase_money
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // fees
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // purchase_photo
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // advance_money
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // starting_place
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // destination
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AdvanceApplyEntity entity, int offset) {
        // Overwrites every field of an existing entity, the key included, so after this call the
        // object matches the row, with null wherever an optional column is NULL.
        entity.setAdv_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Columns 1 to 8 are read without an isNull test because createTable declares them NOT
        // NULL.
        entity.setSource_name(cursor.getString(offset + 1));
        entity.setSource_liaison(cursor.getString(offset + 2));
        entity.setSource_mobile(cursor.getString(offset + 3));
        entity.setSource_address(cursor.getString(offset + 4));
        entity.setAccount_name_1(cursor.getString(offset + 5));
        entity.setAccount_number_1(cursor.getString(offset + 6));
        entity.setAccount_deposit_1(cursor.getString(offset + 7));
        entity.setAccount_mode_1(cursor.getString(offset + 8));
        // Optional columns go through isNull, so a NULL column always becomes a Java null in the
        // entity.
        entity.setInvoice_1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInvoice_type_1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPayment_money_1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPayment_remark_1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAccount_name_2(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAccount_number_2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAccount_deposit_2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAccount_mode_2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInvoice_2(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setInvoice_type_2(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPayment_money_2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPayment_remark_2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAutos(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCarorderInfo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPurchase_money(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFees(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPurchase_photo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAdvance_money(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStarting_place(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDestination(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AdvanceApplyEntity entity, long rowId) {
        // The base class passes the row id SQLite reports for the insert. Because _id is the rowid
        // alias, that id is the key: rowId 42 sets adv_id to 42 and returns 42.
        entity.setAdv_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AdvanceApplyEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getAdv_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdvanceApplyEntity entity) {
        // Requires a non-null entity. Returns true once an id is present, whether it was set by
        // hand or copied in by updateKeyAfterInsert.
        return entity.getAdv_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that fields of this entity can be set after
        // construction, which the setter-based readEntity and updateKeyAfterInsert rely on.
        return true;
    }

}
