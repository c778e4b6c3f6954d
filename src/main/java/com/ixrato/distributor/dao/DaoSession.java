/*
 * Holds one DAO per entity for a single session, each built from its own copy of the master's
 * config with an identity scope of the chosen type. Each entity class is registered with the base
 * session, so its generic insert, load and query calls reach the right DAO. Only the
 * car-model-colour and login DAOs are kept in fields with getters; the advance-apply DAO is
 * reached only through that registration.
 */
package com.ixrato.distributor.dao;

import com.ixrato.distributor.entity.Advance.AdvanceApplyEntity;
import com.ixrato.distributor.entity.Advance.CarModelColorEntity;
import com.ixrato.distributor.entity.LoginEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final CarModelColorEntityDao carModelColorEntityDao;
    private final LoginEntityDao loginEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone gives this session its own config, so the identity scope set up on the next line
        // is not shared with other sessions from the same master.
        DaoConfig advanceApplyEntityDaoConfig = daoConfigMap.get(AdvanceApplyEntityDao.class).clone();
        advanceApplyEntityDaoConfig.initIdentityScope(type);

        DaoConfig carModelColorEntityDaoConfig = daoConfigMap.get(CarModelColorEntityDao.class).clone();
        carModelColorEntityDaoConfig.initIdentityScope(type);

        DaoConfig loginEntityDaoConfig = daoConfigMap.get(LoginEntityDao.class).clone();
        loginEntityDaoConfig.initIdentityScope(type);

        carModelColorEntityDao = new CarModelColorEntityDao(carModelColorEntityDaoConfig, this);
        loginEntityDao = new LoginEntityDao(loginEntityDaoConfig, this);

        registerDao(AdvanceApplyEntity.class, new AdvanceApplyEntityDao(advanceApplyEntityDaoConfig, this));
        registerDao(CarModelColorEntity.class, carModelColorEntityDao);
        registerDao(LoginEntity.class, loginEntityDao);
    }

    public CarModelColorEntityDao getCarModelColorEntityDao() {
        return carModelColorEntityDao;
    }

    public LoginEntityDao getLoginEntityDao() {
        return loginEntityDao;
    }
}
