/*
 * Runs an Apache HttpClient request while recording a network metric for it: URL, method, request
 * size, start time, time to response, status code, response size and content type. The public
 * overload supplies a fresh RequestTimer and the shared MetricTransport; the package overload
 * takes both as arguments. On IOException the metric gets its duration and is logged as an error,
 * then the exception is rethrown.
 */
package internal;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpExecutor {
    public static HttpResponse execute(HttpClient httpClient, HttpUriRequest httpUriRequest) throws IOException {
        return execute(httpClient, httpUriRequest, new RequestTimer(), MetricTransport.getInstance());
    }

    static HttpResponse execute(HttpClient httpClient, HttpUriRequest httpUriRequest, RequestTimer timer, MetricTransport transport) throws IOException {
        RequestMetricBuilder metric = RequestMetricBuilder.builder(transport);
        try {
            metric.setUrl(httpUriRequest.getURI().toString()).setHttpMethod(httpUriRequest.getMethod());
            Long requestLength = RequestMetricUtils.getRequestContentLength(httpUriRequest);
            if (requestLength != null) {
                metric.setRequestPayloadBytes(requestLength.longValue());
            }
            // Reset just before the call so the start time and duration cover only
            // httpClient.execute.
            timer.reset();
            metric.setRequestStartTimeMicros(timer.getMicros());
            HttpResponse execute = httpClient.execute(httpUriRequest);
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metric.setHttpResponseCode(execute.getStatusLine().getStatusCode());
            // Size and content type are set only when the helpers return non-null, leaving those
            // fields unset otherwise.
            Long responseLength = RequestMetricUtils.getResponseContentLength(execute);
            if (responseLength != null) {
                metric.setResponsePayloadBytes(responseLength.longValue());
            }
            String contentType = RequestMetricUtils.getContentType(execute);
            if (contentType != null) {
                metric.setResponseContentType(contentType);
            }
            // build runs only on success; the failure path uses logError instead.
            metric.build();
            return execute;
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            RequestMetricUtils.logError(metric);
            throw e;
        }
    }
}
