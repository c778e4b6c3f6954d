/*
 * Maps LoginEntity objects to rows of the LOGIN_ENTITY table for greenDAO. The columns keep one
 * fixed order, indexed 0 to 23. The Properties ordinals, the CREATE TABLE column list, the
 * readEntity cursor offsets and the bind positions must all agree; a bind position is the ordinal
 * plus one, since SQLite parameters count from 1. The base class calls bindValues to fill insert
 * and update statements, readEntity and readKey to turn cursor rows back into objects, and
 * updateKeyAfterInsert to store the generated row id. Nullable columns are bound only when set and
 * read back as null.
 */
package com.ixrato.distributor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixrato.distributor.entity.LoginEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_ENTITY".
 */
public class LoginEntityDao extends AbstractDao<LoginEntity, Long> {

    /**
     * Table name used by the base class for its statements; it must match the name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "LOGIN_ENTITY";

    /**
     * Properties of entity LoginEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name,
         * and the ordinal is also this column's cursor offset. Id is the only key and maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Basic_prove = new Property(1, String.class, "basic_prove", false, "BASIC_PROVE");
        public final static Property Business_name = new Property(2, String.class, "business_name", false, "BUSINESS_NAME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property Icon = new Property(5, String.class, "icon", false, "ICON");
        public final static Property Shopid = new Property(6, String.class, "shopid", false, "SHOPID");
        /**
         * Staffid is a Long stored as a nullable INTEGER, unlike the other ids here, which are
         * text.
         */
        public final static Property Staffid = new Property(7, Long.class, "staffid", false, "STAFFID");
        /**
         * Adopt and Signer use primitive int, so they cannot be null; the table declares them NOT
         * NULL, and readEntity reads them without an isNull check.
         */
        public final static Property Adopt = new Property(8, int.class, "adopt", false, "ADOPT");
        public final static Property Signer = new Property(9, int.class, "signer", false, "SIGNER");
        public final static Property Token = new Property(10, String.class, "token", false, "TOKEN");
        public final static Property Signer_id = new Property(11, String.class, "signer_id", false, "SIGNER_ID");
        public final static Property UserId = new Property(12, String.class, "userId", false, "USER_ID");
        public final static Property LoginID = new Property(13, String.class, "loginID", false, "LOGIN_ID");
        public final static Property UserName = new Property(14, String.class, "userName", false, "USER_NAME");
        public final static Property IsBroker = new Property(15, String.class, "isBroker", false, "IS_BROKER");
        public final static Property IsBrokerNew = new Property(16, String.class, "isBrokerNew", false, "IS_BROKER_NEW");
        public final static Property PangBangZhuToken = new Property(17, String.class, "pangBangZhuToken", false, "PANG_BANG_ZHU_TOKEN");
        public final static Property Adcode = new Property(18, String.class, "adcode", false, "ADCODE");
        public final static Property Supplier = new Property(19, String.class, "supplier", false, "SUPPLIER");
        public final static Property StarLevel = new Property(20, String.class, "starLevel", false, "STAR_LEVEL");
        public final static Property ShopName = new Property(21, String.class, "shopName", false, "SHOP_NAME");
        public final static Property LoginUserStarLevel = new Property(22, String.class, "loginUserStarLevel", false, "LOGIN_USER_STAR_LEVEL");
        /**
         * The last ordinal, 23, sets the column count of 24 that createTable, bindValues and
         * readEntity all follow.
         */
        public final static Property AgentUserId = new Property(23, String.class, "agentUserId", false, "AGENT_USER_ID");
    }


    /**
     * Constructor without a session; DaoSession uses the two-argument form.
     */
    public LoginEntityDao(DaoConfig config) {
        super(config);
    }

    public LoginEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "LOGIN_ENTITY" ..., so an
        // existing table is left as it is instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the row id when the
        // bound id is null and does not reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BASIC_PROVE\" TEXT ," + // 1: basic_prove
                "\"BUSINESS_NAME\" TEXT ," + // 2: business_name
                "\"NAME\" TEXT ," + // 3: name
                "\"MOBILE\" TEXT ," + // 4: mobile
                "\"ICON\" TEXT ," + // 5: icon
                "\"SHOPID\" TEXT ," + // 6: shopid
                "\"STAFFID\" INTEGER ," + // 7: staffid
                "\"ADOPT\" INTEGER NOT NULL ," + // 8: adopt
                "\"SIGNER\" INTEGER NOT NULL ," + // 9: signer
                "\"TOKEN\" TEXT ," + // 10: token
                "\"SIGNER_ID\" TEXT ," + // 11: signer_id
                "\"USER_ID\" TEXT ," + // 12: userId
                "\"LOGIN_ID\" TEXT ," + // 13: loginID
                "\"USER_NAME\" TEXT ," + // 14: userName
                "\"IS_BROKER\" TEXT ," + // 15: isBroker
                "\"IS_BROKER_NEW\" TEXT ," + // 16: isBrokerNew
                "\"PANG_BANG_ZHU_TOKEN\" TEXT ," + // 17: pangBangZhuToken
                "\"ADCODE\" TEXT ," + // 18: adcode
                "\"SUPPLIER\" TEXT ," + // 19: supplier
                "\"STAR_LEVEL\" TEXT ," + // 20: starLevel
                "\"SHOP_NAME\" TEXT ," + // 21: shopName
                "\"LOGIN_USER_STAR_LEVEL\" TEXT ," + // 22: loginUserStarLevel
                "\"AGENT_USER_ID\" TEXT);"); // 23: agentUserId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "LOGIN_ENTITY", which does nothing
        // when the table is missing; with false, a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, one parameter per column in table
     * order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginEntity entity) {
        // Clears earlier bindings first, so unbound parameters are NULL; a null field is then
        // stored as NULL rather than as a value left from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound (NULL), so on insert SQLite generates the key; a
        // set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String basic_prove = entity.getBasic_prove();
        if (basic_prove != null) {
            stmt.bindString(2, basic_prove);
        }

        String business_name = entity.getBusiness_name();
        if (business_name != null) {
            stmt.bindString(3, business_name);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindString(7, shopid);
        }

        Long staffid = entity.getStaffid();
        if (staffid != null) {
            // staffid goes through bindLong because the column is INTEGER; when it is null it
            // stays NULL, like the text columns.
            stmt.bindLong(8, staffid);
        }
        // adopt and signer are bound every time because they are primitives, so a default 0 is
        // stored as 0, never as NULL.
        stmt.bindLong(9, entity.getAdopt());
        stmt.bindLong(10, entity.getSigner());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(11, token);
        }

        String signer_id = entity.getSigner_id();
        if (signer_id != null) {
            stmt.bindString(12, signer_id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }

        String loginID = entity.getLoginID();
        if (loginID != null) {
            stmt.bindString(14, loginID);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }

        String isBroker = entity.getIsBroker();
        if (isBroker != null) {
            stmt.bindString(16, isBroker);
        }

        String isBrokerNew = entity.getIsBrokerNew();
        if (isBrokerNew != null) {
            stmt.bindString(17, isBrokerNew);
        }

        String pangBangZhuToken = entity.getPangBangZhuToken();
        if (pangBangZhuToken != null) {
            stmt.bindString(18, pangBangZhuToken);
        }

        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(19, adcode);
        }

        String supplier = entity.getSupplier();
        if (supplier != null) {
            stmt.bindString(20, supplier);
        }

        String starLevel = entity.getStarLevel();
        if (starLevel != null) {
            stmt.bindString(21, starLevel);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(22, shopName);
        }

        String loginUserStarLevel = entity.getLoginUserStarLevel();
        if (loginUserStarLevel != null) {
            stmt.bindString(23, loginUserStarLevel);
        }

        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            // Position 24 is the last parameter, matching the 24 columns in createTable.
            stmt.bindString(24, agentUserId);
        }
    }

    /**
     * Wraps the platform SQLiteStatement and calls the DatabaseStatement version, so the binding
     * code exists only once.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the key column, for callers that need the id without building the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query, and
        // higher when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoginEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must follow
        // the column order; a NULL column becomes null for the boxed and String fields.
        LoginEntity entity = new LoginEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // basic_prove
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // business_name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // icon
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopid
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // staffid
                cursor.getInt(offset + 8), // adopt
                cursor.getInt(offset + 9), // signer
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // token
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // signer_id
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loginID
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isBroker
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isBrokerNew
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pangBangZhuToken
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // adcode
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // supplier
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // starLevel
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // shopName
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // loginUserStarLevel
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // agentUserId
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor instead of making a new object,
     * so existing references to it see the stored values.
     */
    @Override
    public void readEntity(Cursor cursor, LoginEntity entity, int offset) {
        // A NULL column sets the field to null rather than being skipped, so any value the object
        // held is overwritten.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBasic_prove(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBusiness_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStaffid(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAdopt(cursor.getInt(offset + 8));
        entity.setSigner(cursor.getInt(offset + 9));
        entity.setToken(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSigner_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLoginID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsBroker(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsBrokerNew(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPangBangZhuToken(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAdcode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSupplier(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStarLevel(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setShopName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLoginUserStarLevel(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAgentUserId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    /**
     * Called after an insert with the row id SQLite returned; storing it in the entity lets later
     * updates and deletes find the row. Example: inserting with a null id into a new, empty table
     * gives rowId 1, which becomes the id.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoginEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(LoginEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, whether the caller set it or updateKeyAfterInsert wrote
     * it.
     */
    @Override
    public boolean hasKey(LoginEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run update statements on these rows, and those updates
     * are filled by the same bindValues used for inserts.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
