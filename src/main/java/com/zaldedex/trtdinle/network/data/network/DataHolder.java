package com.zaldedex.trtdinle.network.data.network;

import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.network.data.model.common.BaseError;

import kotlin.jvm.functions.Function1;

/**
 * The state of one request as the screens see it: started, succeeded with data (from the network
 * or the cache), or failed with a BaseError. Written in Java so callers may read isSuccess and
 * isStarted both as properties and as calls.
 */
public class DataHolder<T> {

    private static final int STATE_STARTED = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_ERROR = 2;

    private final int state;
    @Nullable
    private final T data;
    @Nullable
    private final BaseError error;
    @DataSourceType
    private final int sourceType;

    private DataHolder(int state, @Nullable T data, @Nullable BaseError error, @DataSourceType int sourceType) {
        this.state = state;
        this.data = data;
        this.error = error;
        this.sourceType = sourceType;
    }

    public static <T> DataHolder<T> createStartedDataHolderForRemote() {
        return new DataHolder<>(STATE_STARTED, null, null, DataSourceType.SOURCE_TYPE_REMOTE);
    }

    public static <T> DataHolder<T> createSuccessDataHolderForRemote(@Nullable T data) {
        return new DataHolder<>(STATE_SUCCESS, data, null, DataSourceType.SOURCE_TYPE_REMOTE);
    }

    public static <T> DataHolder<T> createSuccessDataHolderForCache(@Nullable T data) {
        return new DataHolder<>(STATE_SUCCESS, data, null, DataSourceType.SOURCE_TYPE_CACHE);
    }

    public static <T> DataHolder<T> createErrorDataHolderForRemote(BaseError error) {
        return new DataHolder<>(STATE_ERROR, null, error, DataSourceType.SOURCE_TYPE_REMOTE);
    }

    public boolean isStarted() {
        return state == STATE_STARTED;
    }

    public boolean isSuccess() {
        return state == STATE_SUCCESS;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public BaseError getError() {
        return error;
    }

    @DataSourceType
    public int getSourceType() {
        return sourceType;
    }

    /** The same state, source and error with the data mapped; null data stays null. */
    public <R> DataHolder<R> mapTo(Function1<T, R> mapper) {
        return new DataHolder<>(state, data == null ? null : mapper.invoke(data), error, sourceType);
    }

    @Override
    public String toString() {
        return "DataHolder{state=" + state + ", data=" + data + ", error=" + error + ", sourceType=" + sourceType + '}';
    }
}
