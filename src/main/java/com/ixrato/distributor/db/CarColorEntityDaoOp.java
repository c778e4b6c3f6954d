/*
 * Static helpers that store CarModelColorEntity rows and read them back by model id, each call
 * using the DAO from the session DbManager returns for the given Context.
 */
package com.ixrato.distributor.db;

import android.content.Context;

import com.ixrato.distributor.dao.CarModelColorEntityDao;
import com.ixrato.distributor.entity.Advance.CarModelColorEntity;

import java.util.List;

public class CarColorEntityDaoOp {

    //插入数据
    public static void insertData(Context context, CarModelColorEntity data) {
        DbManager.getDaoSession(context).getCarModelColorEntityDao().insert(data);
    }

    //插入多条数据
    public static void insertData(Context context, List<CarModelColorEntity> list) {
        // A null or empty list is skipped; otherwise all rows are inserted in one transaction.
        if (list != null && list.size() > 0) {
            DbManager.getDaoSession(context).getCarModelColorEntityDao().insertInTx(list);
        }
    }

    //根据 modelId 查询数据
    public static List<CarModelColorEntity> queryDataByModelId(Context context, int modelId) {
        // Returns every stored color whose ModelId equals modelId; with no match the list is
        // empty.
        List<CarModelColorEntity> list = DbManager.getDaoSession(context).getCarModelColorEntityDao().queryBuilder()
                .where(CarModelColorEntityDao.Properties.ModelId.eq(modelId)).build().list();
        return list;
    }

}
