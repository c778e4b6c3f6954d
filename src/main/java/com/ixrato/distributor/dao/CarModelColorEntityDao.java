/*
 * Maps CarModelColorEntity objects to the CAR_MODEL_COLOR_ENTITY table through greenDAO's
 * AbstractDao, keyed by a Long in _id, with two required integer ids and an optional body colour
 * string. Property ordinal n is cursor column offset + n and statement parameter n + 1, and
 * createTable, bindValues and readEntity must keep that order. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.ixrato.distributor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixrato.distributor.entity.Advance.CarModelColorEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAR_MODEL_COLOR_ENTITY".
 */
public class CarModelColorEntityDao extends AbstractDao<CarModelColorEntity, Long> {

    public static final String TABLENAME = "CAR_MODEL_COLOR_ENTITY";

    /**
     * Properties of entity CarModelColorEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * colorId and modelId are primitive ints, so they can never be null; createTable declares
         * them NOT NULL, and they are bound and read without null checks.
         */
        public final static Property ColorId = new Property(1, int.class, "colorId", false, "COLOR_ID");
        public final static Property ModelId = new Property(2, int.class, "modelId", false, "MODEL_ID");
        public final static Property BodyColor = new Property(3, String.class, "bodyColor", false, "BODY_COLOR");
    }


    public CarModelColorEntityDao(DaoConfig config) {
        super(config);
    }

    public CarModelColorEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, the SQLite rowid alias, which is why updateKeyAfterInsert
        // can use the row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_MODEL_COLOR_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COLOR_ID\" INTEGER NOT NULL ," + // 1: colorId
                "\"MODEL_ID\" INTEGER NOT NULL ," + // 2: modelId
                "\"BODY_COLOR\" TEXT);"); // 3: bodyColor
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_MODEL_COLOR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarModelColorEntity entity) {
        // Clearing first makes a null bodyColor land as NULL, even when the statement last held
        // another row's colour.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int getters are widened to long for bindLong; for example, colorId 7 is bound as 7L
        // to parameter 2.
        stmt.bindLong(2, entity.getColorId());
        stmt.bindLong(3, entity.getModelId());

        String bodyColor = entity.getBodyColor();
        if (bodyColor != null) {
            stmt.bindString(4, bodyColor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarModelColorEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getColorId());
        stmt.bindLong(3, entity.getModelId());

        String bodyColor = entity.getBodyColor();
        if (bodyColor != null) {
            stmt.bindString(4, bodyColor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test keeps an absent key null, since getLong on its own cannot return null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CarModelColorEntity readEntity(Cursor cursor, int offset) {
        // Reads id, colorId, modelId and bodyColor from columns offset to offset + 3; with offset
        // 0, bodyColor comes from column 3.
        CarModelColorEntity entity = new CarModelColorEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // colorId
                cursor.getInt(offset + 2), // modelId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // bodyColor
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CarModelColorEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setColorId(cursor.getInt(offset + 1));
        entity.setModelId(cursor.getInt(offset + 2));
        entity.setBodyColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(CarModelColorEntity entity, long rowId) {
        // Since _id aliases the rowid, the row id SQLite returns after an insert is the key; it is
        // stored in the entity and returned.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CarModelColorEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarModelColorEntity entity) {
        // Requires a non-null entity, and returns true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
