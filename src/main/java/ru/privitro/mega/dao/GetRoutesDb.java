/*
 * Reads every transport, then asks RouteDao to attach the routes of the current mall, all in one
 * background run delivered as Result.
 */
package ru.privitro.mega.dao;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.Transport;
import ru.privitro.mega.data.tables.TransportDao;

/**
 * Background operation that returns the stored kinds of transport to the current mall, each with
 * its routes.
 */
public class GetRoutesDb extends ChronosOperation<List<Transport>> {

    public static final class Result extends ChronosOperationResult<List<Transport>> {
    }

    private final RouteDao routeDao;
    private final TransportDao transportDao;
    /**
     * Read only inside run(), so the mall id used is the one current when the operation executes,
     * not when it is built.
     */
    private final MegaPref pref;

    @Inject
    public GetRoutesDb(RouteDao routeDao, TransportDao transportDao, MegaPref pref) {
        this.routeDao = routeDao;
        this.transportDao = transportDao;
        this.pref = pref;
    }

    @Override
    public List<Transport> run() {
        // transportDao.getAll() runs first, and RouteDao receives all transports together with the
        // mall id and returns the list.
        return routeDao.getTransports(pref.getMallId(), transportDao.getAll());
    }

    @Override
    public Class<? extends ChronosOperationResult<List<Transport>>> getResultClass() {
        return Result.class;
    }
}
