/*
 * Base for use cases. A subclass builds an Observable from its parameters. execute runs it on the
 * IO scheduler, turns BaseResponse results into values or errors, delivers them on the main
 * thread, and keeps the subscription so that dispose can cancel all of them at once.
 * getObjectToMap turns a parameters object into a string map by reflection, which subclasses pass
 * to repository calls.
 */
package com.pelvanex.baselib.domain;

import com.pelvanex.baselib.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UseCase<T, Params> {

    /**
     * Holds every subscription made by execute. Once disposed, a CompositeDisposable disposes
     * anything added later straight away, so this instance runs no new work after dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 反射获取参数
     */
    public Map<String,String> getObjectToMap(Object object){
        try {
            Map<String,String> map2 = new LinkedHashMap<>();
            Class<?> userCla = object.getClass();
            System.out.println(userCla);
            // Only fields declared on the object's own class are read, not inherited ones. A null
            // value becomes an empty string, so a Params whose memberKeys is null maps to
            // {memberKeys=""}. Any reflection failure, including a null object, returns an empty
            // map instead of a partial one.
            Field[] fs = userCla.getDeclaredFields();
            for(int i=0;i<fs.length;i++){
                Field f = fs[i];
                // Needed so private fields, such as those in the Params classes, can be read.
                f.setAccessible(true);
                String key = String.valueOf(f.getName());
                Object fieldValue = f.get(object);
                String value = fieldValue == null ? "" : String.valueOf(fieldValue);
                map2.put(key,value);
            }
            return map2;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }
    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    public abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Executes the current use case.
     * @param observer {@link DisposableObserver} which will be listening to the observable build
     * by {@link #buildUseCaseObservable(Object)} method.
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        Observable<T> observable = this.buildUseCaseObservable(params);
        // When the subclass returns null, nothing runs and the observer is never called.
        if (observable ==null){
            return;
        }
        // subscribeWith returns the observer itself, which is a Disposable, so the observer is
        // what gets tracked. The upstream work runs on the IO scheduler and callbacks arrive on
        // the Android main thread.
        this.addDisposable(observable
                .flatMap(new Function< T, Observable<T>>() {
                    @Override
                    public Observable<T> apply(T t) throws Exception {
                        // A successful BaseResponse passes through. A failed one becomes an error
                        // carrying the response's msg, and onError receives that error. A value
                        // that is not a BaseResponse emits nothing, so onNext only ever sees
                        // successful responses.
                        if (t instanceof BaseResponse) {
                            BaseResponse result = (BaseResponse) t;
                            if (result.isSuccess()) {
                                return Observable.just(t);
                            } else {
                                return Observable.error(new Throwable(result.getMsg()));
                            }
                        } else {
                            return Observable.empty();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Dispose from current {@link CompositeDisposable}.
     */
    public void dispose() {
        // Cancels every execution still pending; the guard skips a second dispose.
        if (!disposables.isDisposed()) disposables.dispose();
    }

    /**
     * Adds a disposable to the current {@link CompositeDisposable}.
     */
    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
