package com.brarelor.module_basis.download;

/**
 * One progress reading of a download: bytes read so far, the body's length (-1 when unknown) and
 * whether the body has been read to its end. ProgressInterceptor fills it, UiProgressHandler reads it
 * on the main thread.
 */
public class RetrofitBean {
    private Long totalCount;
    private Long contentLength;
    private Boolean incompleteResults;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Long getContentLength() {
        return contentLength;
    }

    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }

    public Boolean getIncompleteResults() {
        return incompleteResults;
    }

    public void setIncompleteResults(Boolean incompleteResults) {
        this.incompleteResults = incompleteResults;
    }
}
