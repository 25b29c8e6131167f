/*
 * Declares the authentication operations: sign-in, sending JWT data for a bodiless HTTP response,
 * and two logout variants.
 */
package ru.privitro.mega.data.auth.repository;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public interface AuthRepository {

    Disposable signIn();

    Single<Response<Void>> authJWT(String data);

    void silentLogout();

    void logout();

}
