/*
 * Queues tracking events in the model context and sends them to the web service, either in batches
 * or one at a time. enqueueTrackingEvent appends an entity and calls flushTrackingEvents once the
 * queue reaches the configured flush limit. A flush sends the whole queue and, on success, removes
 * the sent entries and persists whatever remains. trackEvent sends a single event directly without
 * touching the queue. Every outcome is passed on to the caller's callback.
 */
package com.prirovan.connector.sdk.tracking;

import com.prirovan.connector.sdk.C1Connector;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorFlushEventsResponse;
import com.prirovan.connector.sdk.exception.PreferencesException;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.model.ModelContext;
import com.prirovan.connector.sdk.model.entity.TrackEntity;
import com.prirovan.connector.sdk.model.entity.TrackEntity.Event;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebService;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import org.json.JSONArray;

public class TrackingController {

    public C1ConnectorSettings settings;
    public ModelContext modelContext;
    public C1Connector connector;
    public WebService webService;

    public TrackingController(C1Connector connector, C1ConnectorSettings settings, ModelContext modelContext){
        this.connector = connector;
        this.settings = settings;
        this.modelContext = modelContext;
        // Uses the shared web service instance instead of one passed in.
        webService = WebService.getInstance();
    }

    public void enqueueTrackingEvent(String eventCode, Event[] params,WebServiceCallback<C1ConnectorFlushEventsResponse> callback) throws PreferencesException {
        TrackEntity trackEntity = new TrackEntity();
        for (Event event : params) {
            trackEntity.appendParam(event,event.getValue());
        }
        modelContext.addTrackEntity(trackEntity);

        // Example with a limit of 5: the fourth queued event stays queued and the fifth triggers a
        // flush. A limit of 0 flushes after every event.
        int trackEntityQueueSize = settings.getTrackingFlushLimit();
        //If less than one, does not store track entities in queue
        if(trackEntityQueueSize < 1 || modelContext.getTrackEntities().length() >= trackEntityQueueSize){
            try {
                flushTrackingEvents(eventCode,callback);
            } catch (PreferencesException preferencesException){
                // A failed flush calls addTrackEntity(null), the same call the success path makes
                // once the queue is empty, before rethrowing to the caller.
                modelContext.addTrackEntity(null);
                throw preferencesException;
            }
        }
    }

    /**
     * Send the queued track events and clear the queue on success
     *
     * @param callback
     */
    public void flushTrackingEvents(String userToken,WebServiceCallback<C1ConnectorFlushEventsResponse> callback) throws PreferencesException {
        // A missing queue is reported as an exception instead of sending a request.
        if(modelContext.getTrackEntities() == null){
            throw new PreferencesException(PreferencesException.Occasion.TRACK_EVENT_EMPTY);
        }
        // The array and its length are captured now, so the success callback removes exactly the
        // entries that were sent.
        final JSONArray events = modelContext.getTrackEntities();
        final int sent = events.length();
        webService.trackEvents(userToken,connector.getTrackingId(), events, new WebServiceCallback<C1ConnectorFlushEventsResponse>() {
            @Override
            public void onSuccess(ApiResponseStatus status, C1ConnectorFlushEventsResponse result) {
                // The sent events leave the queue only on success; on cancel or failure they
                // stay queued for a later flush. Events queued while the request ran stay queued.
                try {
                    // Entries are removed only if the context still returns this same array
                    // instance; otherwise the queue is left untouched. Example: 3 are sent and 2
                    // are added meanwhile, so 3 removals leave 2, which are written back.
                    if (modelContext.getTrackEntities() == events) {
                        for (int i = 0; i < sent; i++) {
                            events.remove(0);
                        }
                        if (events.length() == 0) {
                            // An emptied queue goes through addTrackEntity(null) instead of being
                            // stored as an empty array.
                            modelContext.addTrackEntity(null);
                        } else {
                            modelContext.preferences.edit().putString("tracking_entities", events.toString()).apply();
                        }
                    }
                } catch (PreferencesException e) {
                    // A preferences error while updating the queue is only logged, so the caller's
                    // onSuccess still runs.
                    C1Logger.verbose(e.getMessage());
                }
                callback.onSuccess(status, result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    public void trackEvent(String eventCode,Event[] params,WebServiceCallback<C1ConnectorFlushEventsResponse> callback) throws PreferencesException{
        TrackEntity trackEntity = new TrackEntity();
        for (Event event : params) {
            trackEntity.appendParam(event,event.getValue());
        }
        JSONArray paramArray = new JSONArray();
        // The single entity's parameters, built with the app id, are wrapped in a one-element
        // array for the same trackEvents call that flushing uses.
        paramArray.put(trackEntity.getParams(Event.class, settings.getAppId()));
        webService.trackEvents(eventCode,connector.getTrackingId(), paramArray, callback);
    }
}
