/*
 * Declares a use case typed to produce an AppInfoResponse and take no parameters, through its
 * single observable builder.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.AppInfoResponse;

import io.reactivex.Observable;

public class For360AppInfoUseCase extends UseCase<AppInfoResponse, Void> {


    @Override
    public Observable<AppInfoResponse> buildUseCaseObservable(Void aVoid) {
        return null;
    }
}
