/*
 * Thin wrapper over ActualTrainApi for the actual-training screens. Each method forwards its
 * arguments to one API call and passes the returned stream through RepositoryUtils.extractData
 * with the target VO class, which yields a typed Observable. The constructor is package-private,
 * so instances are built by AppRepository.initialize and fetched through
 * AppRepository.getActualTrainRepository.
 */
package com.pelvilin.android.phoneapp.repository;

import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptBody;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptListVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.repository.api.ActualTrainApi;

import io.reactivex.Observable;

public class ActualTrainRepository {

    private ActualTrainApi actualTrainApi;

    ActualTrainRepository(ActualTrainApi actualTrainApi) {
        this.actualTrainApi = actualTrainApi;
    }

    /**
     * 获取实战训练试题列表
     * @return Observable<ActualTrainVo>
     * */
    public Observable<ActualTrainVo> getTestList(){
       // Calls the same endpoint as getActualTrainDetail with the fixed arguments id 1 and isSkip
       // 1, so getTestList() matches getActualTrainDetail(1L, 1).
       return RepositoryUtils.INSTANCE.extractData(actualTrainApi.getActualTrainDetail(1L,1), ActualTrainVo.class);
    }

    /**
     * 获取实战训练试题列表
     * @return Observable<ActualTrainVo>
     * */
    public Observable<ActualTrainVo> getActualTrainDetail(long id,int isSkip){
        // id and isSkip are forwarded unchanged; the value comes from extractData converting the
        // response into ActualTrainVo.
        return RepositoryUtils.INSTANCE.extractData(actualTrainApi.getActualTrainDetail(id,isSkip), ActualTrainVo.class);
    }

    /**
     * 提交实战训练的数据
     * */
    public Observable<ResponseResultVo> commitActualTrainTranscript(ActualTrainTranscriptBody body){
        // The body is sent as given; the result is unwrapped into ResponseResultVo.
        return RepositoryUtils.INSTANCE.extractData(actualTrainApi.commitActualTrainResult(body), ResponseResultVo.class);
    }

    /**
     * 获获取实战训练报告表
     * */
    public Observable<ActualTrainTranscriptListVo> getActualTrainListReport(long previousId, int backPage, int chooseCourse, int pageSize){
        // The four paging arguments are forwarded in the same order they are declared, so callers
        // must keep previousId, backPage, chooseCourse and pageSize aligned with the API method.
        return RepositoryUtils.INSTANCE.extractData(actualTrainApi.getActualTrainListReport(previousId, backPage, chooseCourse, pageSize), ActualTrainTranscriptListVo.class);
    }
}
