/*
 * Loads and parses a VAST document from a URL off the main thread through VASTProcessor, and
 * reports the resulting VASTModel or the failure to a Response listener. Any exception from
 * parsing is kept in eventualException. When a model comes back, onPostExecute first picks a
 * numeric error code, builds the model's error URLs with it, sends them through NetworkUtil.hit
 * and logs them. It then publishes the model unless an exception was recorded.
 */
package com.gardenor.webediads.player.vast;

import android.os.AsyncTask;
import android.util.Log;

import com.gardenor.util.network.NetworkUtil;
import com.gardenor.webediads.player.vast.errors.UnknownException;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.torroza.sourcekit.util.XmlOutput;
import org.torroza.sourcekit.vast.model.VASTErrors;
import org.torroza.sourcekit.vast.model.VASTModel;
import org.torroza.sourcekit.vast.processor.VASTProcessor;

public class VASTClient extends AsyncTask<String, Void, VASTModel> {
    public Response response;
    public Exception eventualException;

    public VASTClient(Response response) {
        setOnResponse(response);
    }

    @Override
    public VASTModel doInBackground(String... vastDocumentURL) {

        if (vastDocumentURL == null || vastDocumentURL.length == 0) {
            eventualException = new IllegalArgumentException("No VAST document to parse");
            return null;
        } else {
            VASTModel result = null;

            try {
                // Every exception is caught, not just the declared ones, so its type can be
                // examined later in onPostExecute.
                result = parse(vastDocumentURL[0]);
            } catch (Exception e) {
                e.printStackTrace();
                eventualException = e;
            }
            return result;
        }
    }

    @Override
    public void onPostExecute(VASTModel vastModel) {
        super.onPostExecute(vastModel);
        if (vastModel != null) {
            // Defaults to 403. A recorded exception can change it to 303 or 100, and an
            // interrupted model overrides both with 301, e.g. an IOException plus the interrupted
            // flag ends at 301.
            int errorCode = 403;
            if (eventualException instanceof IllegalArgumentException || eventualException instanceof IOException) {
                //missing or unreachable URL so VAST is unavailable
                errorCode = 303;
            } else if (eventualException instanceof ParserConfigurationException) {
                errorCode = 100;
            }
            if (vastModel.isInterrupted){
                //VAST was interrupted
                errorCode = 301;
            }
            // The listed URLs are hit before the listener hears anything; when the list is
            // non-empty, the parsed document is also written out under the name some-error.
            List<String> errorUrls = VASTErrors.format(vastModel.getErrorOnVAST(), errorCode);

            NetworkUtil.hit(errorUrls);

            if(errorUrls != null && !errorUrls.isEmpty()){
                XmlOutput.write(vastModel.getVastsDocument(), "some-error");
                Log.d("Hitman", "error : " + "ad with no media " + errorUrls.toString());
            }
            Log.d("VASTClient", "ad count " + vastModel.getCountAd());
        }
        if (eventualException != null || vastModel == null) {
            //Publish the exception if there is one, if there is no result answer with an Unknown exception
            publishError(eventualException != null ? eventualException : new UnknownException("Unknown Exception from VASTParsingTask"));

        } else {
            publishResult(vastModel);
        }
    }

    public VASTModel parse(String vastDocumentURL) throws IOException, ParserConfigurationException {
        VASTProcessor processor = new VASTProcessor();
        VASTModel model = processor.processURL(vastDocumentURL);
        return model;
    }

    public void publishError(Exception exception) {
        if (response != null && !isCancelled()) {
            response.onVASTError(exception);
        }
    }

    /**
     * An exception thrown by the listener's success callback is passed to its error callback, so
     * one task can end up calling both.
     */
    public void publishResult(VASTModel result) {
        if (response != null && !isCancelled()) {
            try {
                response.onVASTSuccess(result);
            } catch (Exception e) {
                publishError(e);
            }
        }
    }

    public void setOnResponse(Response response) {
        this.response = response;
    }

    public interface Response {
        void onVASTSuccess(VASTModel vastModel);

        void onVASTError(Exception e);
    }
}
