/*
 * Static wrappers over the LoginEntity DAO from DbManager's session, covering insert, save,
 * update, delete and several queries. queryTopOne and queryStaffId both read only the first row
 * the query returns, treating it as the current login. Each call fetches the session again from
 * the Context, so callers keep no DAO of their own.
 */
package com.ixrato.distributor.db;

import android.content.Context;

import com.ixrato.distributor.entity.LoginEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginEntityDaoOp {

    //添加单条数据到数据库
    public static void insertData(Context context, LoginEntity model) {
        DbManager.getDaoSession(context).getLoginEntityDao().insert(model);
    }

    //添加多条数据到数据库
    public static void insertData(Context context, List<LoginEntity> list) {
        // A null or empty list is skipped; otherwise all rows are inserted in one transaction.
        if (list != null && list.size() > 0) {
            DbManager.getDaoSession(context).getLoginEntityDao().insertInTx(list);
        }
    }

    //重新存储某条数据
    public static void saveData(Context context, LoginEntity model) {
        // save inserts the entity when it has no key yet and updates the existing row when it
        // does.
        DbManager.getDaoSession(context).getLoginEntityDao().save(model);
    }

    //删除某条数据
    public static void deleteData(Context context, LoginEntity model) {
        DbManager.getDaoSession(context).getLoginEntityDao().delete(model);
    }

    //根据Id删除某条数据
    public static void deleteByKeyData(Context context, long id) {
        DbManager.getDaoSession(context).getLoginEntityDao().deleteByKey(id);
    }

    //删除所有数据
    public static void deleteAllData(Context context) {
        DbManager.getDaoSession(context).getLoginEntityDao().deleteAll();
    }


    //更新数据
    public static void updateData(Context context, LoginEntity model) {
        DbManager.getDaoSession(context).getLoginEntityDao().update(model);
    }


    //查询全部数据
    public static List<LoginEntity> queryAll(Context context) {
        List<LoginEntity> list = DbManager.getDaoSession(context).getLoginEntityDao().queryBuilder().build().list();
        return list;
    }


    //查询第一条数据
    public static LoginEntity queryTopOne(Context context) {
        // limit(1) caps the result at one row, so unique() returns that row, or null when the
        // table is empty.
        LoginEntity entity = DbManager.getDaoSession(context).getLoginEntityDao().queryBuilder().limit(1).build().unique();
        return entity;
    }


    //返回token和staffid
    public static Map<String, String> queryStaffId(Context context) {
        Map<String, String> map = new HashMap<>();
        LoginEntity entity = DbManager.getDaoSession(context).getLoginEntityDao().queryBuilder().limit(1).build().unique();
        // With no stored login the map comes back empty rather than null, so callers must handle
        // missing "token" and "staffid" keys.
        if (entity == null) {
            return map;
        }
        map.put("token", entity.getToken());
        // String.valueOf turns the staff id into text so both entries fit the String map.
        map.put("staffid", String.valueOf(entity.getStaffid()));

        return map;
    }

    //分页查询
    public static List<LoginEntity> queryPaging(int currentPage, int pageSize, Context context) {
        // currentPage counts from 0: page 2 with pageSize 10 skips 20 rows and returns at most the
        // next 10.
        List<LoginEntity> list = DbManager.getDaoSession(context).getLoginEntityDao().queryBuilder().offset(currentPage * pageSize).limit(pageSize).list();
        return list;
    }
}
