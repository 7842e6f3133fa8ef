/*
 * Bridges a paired watch and a web backend over the accessory SDK. Each JSON request that arrives
 * on the watch socket is parsed into a TizenRequest and recorded in mCurrentAction, a 20-second
 * timeout is armed, and the request is sent to the interactor as an asynchronous call. Every
 * callback reports back through sendToGear. That method forwards a reply only when its action
 * still equals mCurrentAction, and then cancels the timeout. The handler's WS_NOT_RESPONDING
 * message sends a Timeout failure and clears mCurrentAction, so replies that arrive later are
 * dropped.
 */
package com.velnemex.galbelix;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.adorocinema.android.R;
import com.galbelix.androidapp.gear.GalbelixInteractor;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.velnemex.galbelix.interactor.AbstrGalbelixInteractor;
import com.velnemex.galbelix.util.MyGalbelixParser;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;
import com.gardenor.util.collection.IterUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GalbelixService extends SAAgent {

	public static final String TAG = GalbelixService.class.getSimpleName();
	public String versionGalbelixService = "v04.16.06.22";
	/**
	 * Holds the action of the request being served. sendToGear compares each reply's action
	 * against it, a new request overwrites it, and a timeout sets it to null.
	 */
	public GalbelixConstants.Action mCurrentAction;

	public static final int CHANNEL_ID = 7;
	public static final int CONNECTION_LOST = 1;
	public static final int WS_NOT_RESPONDING = 2;
	/**
	 * Static, so it is shared by every instance of the service. onCreate replaces it and onDestroy
	 * stops it.
	 */
	public static RequestQueue mVolleyRequestQueue;
	// A pending request is reported as timed out after this length of time
	public final int mTimeout = 20 * 1000; // 20 seconds.

	public final IBinder mBinder = new ServiceBinder();
	public static final Class<ServiceConnection> SASOCKET_CLASS = ServiceConnection.class;
	/**
	 * Null means no watch socket is usable. onServiceConnectionResponse sets it,
	 * onServiceConnectionLost clears it, and both onReceive and send return early while it is
	 * null.
	 */
	public ServiceConnection mConnectionHandler = null;
	public TizenServiceCallbacks mTizenServiceCallbacks;
	public GalbelixInteractor mGalbelixInteractor;
	/**
	 * Created in a field initializer, so it is bound to the looper of the thread that constructs
	 * the service. Both the connection-lost message and the delayed timeout message are handled on
	 * that thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case CONNECTION_LOST:
					// The Runnable is run directly, not posted, so stopSelf happens right away
					// while the handler processes CONNECTION_LOST.
					new Runnable() {
						@Override
						public void run() {
							GalbelixService.this.stopSelf();
							Log.w(TAG, GalbelixService.this.getResources().getString(R.string.ConnectionTerminateddMsg));
						}
					}.run();
					break;
				case WS_NOT_RESPONDING:
					// sendErrorTimeout goes through sendToGear while mCurrentAction still matches,
					// so the Timeout failure reaches the watch. Clearing mCurrentAction afterwards
					// makes any later reply for that request fail the action comparison.
					sendErrorTimeout();
					mCurrentAction = null;
					break;
				default:
					break;
			}
		}
	};

	public class ServiceBinder extends Binder {
		public GalbelixService getService() {
			return GalbelixService.this;
		}
	}

	public interface TizenServiceCallbacks {
		void onWatchDisconnected();
		void onWatchConnected();
	}

	/**
	 * Passes ServiceConnection as the socket class that the accessory framework instantiates for
	 * each accepted connection. The cast in onServiceConnectionResponse relies on this.
	 */
	public GalbelixService() {
		super(TAG, SASOCKET_CLASS);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.v(TAG, "onCreate()");
		// The interactor and the request queue are created before the accessory framework is
		// initialized, so they already exist even if initialization stops the service.
		mGalbelixInteractor = new GalbelixInteractor(getApplicationContext());
		mVolleyRequestQueue = Volley.newRequestQueue(getApplicationContext());
		mVolleyRequestQueue.start();
		SA mAccessory = new SA();

		try {
			mAccessory.initialize(this);
		} catch (SsdkUnsupportedException e) {
			// try to handle SsdkUnsupportedException
			if (processUnsupportedException(e) == true) {
				// Both outcomes end onCreate, because nothing follows the try block. The return
				// value only tells whether the error was considered fatal.
				return;
			}
		} catch (Exception e1) {
			// Any other failure to initialize the framework stops the service.
			e1.printStackTrace();
			// the accessory framework cannot be initialized, so the service stops
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		// Guards against the static queue never having been created.
		if (mVolleyRequestQueue != null) {
			mVolleyRequestQueue.stop();
		}
		super.onDestroy();
	}

	@Override
	public void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {
		super.onError(peerAgent, errorMessage, errorCode);
	}

	@Override
	public void onFindPeerAgentResponse(SAPeerAgent peerAgent, int result) {
		Log.d(TAG, "onFindPeerAgentResponse : result =" + result);
	}

	@Override
	public void onServiceConnectionRequested(SAPeerAgent peerAgent) {
		Log.w(TAG, "GalbelixService version-> " + versionGalbelixService);
		if (peerAgent != null) {
			// Every non-null peer is accepted. Registered callbacks are told the watch is
			// connected before the socket arrives in onServiceConnectionResponse.
			acceptServiceConnectionRequest(peerAgent);
			Log.i(TAG, getResources().getString(R.string.ConnectionAcceptedMsg));
			if (mTizenServiceCallbacks != null) {
				mTizenServiceCallbacks.onWatchConnected();
			}
		}
	}

	@Override
	public void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {
		// 0: connection succeeded, 1029: connection already exists
		if (result == 0) {
			if (socket != null) {
				// Safe only because the constructor registered ServiceConnection as the socket
				// class.
				mConnectionHandler = (ServiceConnection) socket;
			}
		} else if (result == 1029) {
			Log.e(TAG, "onServiceConnectionResponse, CONNECTION_ALREADY_EXIST");
		}
	}

	/**
	 * Returns false only for LIBRARY_UPDATE_IS_RECOMMENDED, and true for every other type,
	 * including unlisted ones. Only VENDOR_NOT_SUPPORTED and DEVICE_NOT_SUPPORTED stop the
	 * service. The library-missing and update-required cases only log. For example,
	 * DEVICE_NOT_SUPPORTED calls stopSelf and returns true.
	 */
	private boolean processUnsupportedException(SsdkUnsupportedException e) {
		e.printStackTrace();
		int errType = e.getType();
		if (errType == SsdkUnsupportedException.VENDOR_NOT_SUPPORTED
				|| errType == SsdkUnsupportedException.DEVICE_NOT_SUPPORTED) {
			/*
			 * Your application can not use Samsung Accessory SDK. You
			 * application should work smoothly without using this SDK, or you
			 * may want to notify user and close your application gracefully
			 * (release resources, stop Service threads, close UI threads, etc.)
			 */
			stopSelf();
		} else if (errType == SsdkUnsupportedException.LIBRARY_NOT_INSTALLED) {
			Log.e(TAG, getResources().getString(R.string.library_not_installed));
		} else if (errType == SsdkUnsupportedException.LIBRARY_UPDATE_IS_REQUIRED) {
			Log.e(TAG, getResources().getString(R.string.library_update_is_required));
		} else if (errType == SsdkUnsupportedException.LIBRARY_UPDATE_IS_RECOMMENDED) {
			Log.e(TAG, getResources().getString(R.string.library_update_is_recommended));
			return false;
		}
		return true;
	}

	public class ServiceConnection extends SASocket {

		public ServiceConnection() {
			super(ServiceConnection.class.getName());
		}

		@Override
		public void onError(int channelId, String errorMessage, int errorCode) { }

		@Override
		public void onReceive(int channelId, byte[] data) {
			// Checks if watch is connected
			if (mConnectionHandler == null) {
				return;
			}
			// Parses received data to string
			String msg = new String(data);
			Log.v(TAG, "gear send " + msg);
			// Replies with a failure tagged Unknown, which reaches the watch only if
			// mCurrentAction equals Unknown at that moment.
			if (mGalbelixInteractor == null) {
				Log.e(TAG, "mGalbelixInteractor==null");
				sendErrorInteractorUnallocated();
				return;
			}
			// Parses tizen app request
			try {
				// Bytes are decoded with the platform default charset. If the JSON is malformed,
				// the exception is only printed: mCurrentAction is left unchanged, no timeout is
				// armed, and nothing is sent back.
				TizenRequest request = TizenRequest.parseTizenRequest(new JSONObject(msg));
				// mCurrentAction is set before the null check on the action, so every reply,
				// including a bad-request reply, is matched against this value.
				mCurrentAction = GalbelixConstants.Action.fromString(request.action);
				if (request.action != null) {
					// Armed before dispatching, so a reply that never comes still produces a
					// Timeout failure 20 seconds later. sendToGear disarms it.
					setTimeout(true);
					if (mCurrentAction == GalbelixConstants.Action.IsUserLoggedIn) {
						isUserLoggedIn();
					} else if (mCurrentAction == GalbelixConstants.Action.GetMyMovies) {
						getMyMovies();
					} else if (mCurrentAction == GalbelixConstants.Action.GetMyTheaters) {
						// An empty or null param1 selects the overload without arguments.
						// Otherwise param1 is used as the movie id for the theater chain.
						if (TextUtils.isEmpty(request.param1)) getMyTheaters();
						else getMyTheaters(request.param1);
					} else if (mCurrentAction == GalbelixConstants.Action.GetAllMovies) {
						if (TextUtils.isEmpty(request.param1)) getAllMovies();
						else getAllMovies(request.param1);
					} else if (mCurrentAction == GalbelixConstants.Action.GetCloseMovieTheater) {
						// param1 is passed on as is, even when it is null or empty.
						getCloseMovieTheater(request.param1);
					} else if (mCurrentAction == GalbelixConstants.Action.GetPerformances) {
						// Both parameters must be non-empty to use the targeted overload. For
						// example, param1="12" with param2=null falls back to getPerformances().
						if (TextUtils.isEmpty(request.param1) || TextUtils.isEmpty(request.param2))
							getPerformances();
						else getPerformances(request.param1, request.param2);
					} else sendErrorBadRequest();
				} else sendErrorBadRequest();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceConnectionLost(int reason) {
			Log.e(TAG, "onServiceConnectionLost: reason-" + reason);
			if (mTizenServiceCallbacks != null) {
				mTizenServiceCallbacks.onWatchDisconnected();
			}
			// Clearing the handle makes send and onReceive return early from now on. The
			// CONNECTION_LOST message then stops the service on the handler's thread.
			mConnectionHandler = null;
			mHandler.sendMessage(mHandler.obtainMessage(CONNECTION_LOST));
		}
	}

	private void sendErrorBadRequest() {
		Log.w(TAG, "Error: Bad Request");
		// Tagged Unknown rather than with the current action, so sendToGear forwards it only when
		// mCurrentAction is itself Unknown.
		GalbelixConstants.Action action = GalbelixConstants.Action.Unknown;
		sendToGear(action, TizenRequest.createTizenRequest(action, GalbelixConstants.ACQ.Failed.getString(), GalbelixConstants.ACQ.BadRequest.getString()));
	}

	private void sendErrorEmptyData() {
		Log.w(TAG, "Error: Empty data");
		// The payload built here is never empty, so its call to sendToGear cannot come back into
		// this method.
		sendToGear(mCurrentAction, TizenRequest.createTizenRequest(mCurrentAction, GalbelixConstants.ACQ.Failed.getString(), GalbelixConstants.ACQ.EmptyData.getString()));
	}

	private void sendErrorInteractorUnallocated() {
		Log.w(TAG, "Error: GalbelixInteractor is null");
		GalbelixConstants.Action action = GalbelixConstants.Action.Unknown;
		sendToGear(action, TizenRequest.createTizenRequest(action, GalbelixConstants.ACQ.Failed.getString(), "GalbelixInteractor is null"));
	}

	private void sendErrorTimeout() {
		Log.w(TAG, "Error: Timeout");
		sendToGear(mCurrentAction, TizenRequest.createTizenRequest(mCurrentAction, GalbelixConstants.ACQ.Failed.getString(), GalbelixConstants.ACQ.Timeout.getString()));
	}

	private void setTimeout(boolean enabled) {
		// Removing any pending message first keeps at most one timeout queued. A new request
		// restarts the full 20 seconds.
		mHandler.removeMessages(WS_NOT_RESPONDING);
		if (enabled) {
			mHandler.sendMessageDelayed(mHandler.obtainMessage(WS_NOT_RESPONDING), mTimeout);
		}
	}

	/* Send message on watch like this:
	*
		{
			"action":"IsUserLoggedIn",
			"param1":"YES",
			"param2":null
		}
	* */
	private void isUserLoggedIn() {
		Log.i(TAG, "isUserLoggedIn()-> " + mGalbelixInteractor.isUserLoggedIn());
		// param2 is null, which createTizenRequest writes as a JSON null.
		if (mGalbelixInteractor.isUserLoggedIn()) {
			sendToGear(GalbelixConstants.Action.IsUserLoggedIn, TizenRequest.createTizenRequest(GalbelixConstants.Action.IsUserLoggedIn, GalbelixConstants.ACQ.YES.getString(), null));
		} else {
			sendToGear(GalbelixConstants.Action.IsUserLoggedIn, TizenRequest.createTizenRequest(GalbelixConstants.Action.IsUserLoggedIn, GalbelixConstants.ACQ.NO.getString(), null));
		}
	}

	/* Send message on watch like this:
	*
        {
            "action": "GetMyMovies",
            "param1": "Success",
            "param2": "<JSON of all my movies>"
        }
	* */
	private void getMyMovies() {
		mGalbelixInteractor.getMyMovies(new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetMyMovies()-> Failed");
				sendToGear(GalbelixConstants.Action.GetMyMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyMovies, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				try {
					// TODO: peut etre déjà renvoyé toutes les infos dde la wishlist sans récupérer le détail de chaque
					//  record mais dans ce cas il manque surement plein de champs dans la grille
					final ArrayList<String> myMoviesIds = MyGalbelixParser.getMyMoviesId((new JSONObject(pResponse)));
					Log.i(TAG, "myMoviesIds= " + myMoviesIds);

					if (!IterUtil.isEmpty(myMoviesIds)) {
						// Filled in the order the detail responses arrive, which may differ from
						// the order of the ids.
						final ArrayList myMoviesJson = new ArrayList<>();
						for (String movieId : myMoviesIds) {
							mGalbelixInteractor.getMovieDetail(movieId, new AbstrGalbelixInteractor.CallbackTemplate<String>() {

								@Override
								public void onFailure(VolleyError pError) {
									Log.w(TAG, "GetMyMovies()-> Failed");
									// Each failed detail request sends its own Failed reply. After
									// the first one disarms the timeout, the combined success
									// message is never sent, because the count cannot reach the
									// total.
									sendToGear(GalbelixConstants.Action.GetMyMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyMovies, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
								}

								@Override
								public void onSuccess(String pResponse) {
									try {
										myMoviesJson.add(MyGalbelixParser.getMovieDetail(new JSONObject(pResponse)));
										// The combined reply is sent once every id has a detail.
										// For example, with three ids it is sent on the third
										// successful response.
										if (myMoviesJson.size() == myMoviesIds.size()) {
											Log.i(TAG, "GetMyMovies()-> Success");
											sendToGear(GalbelixConstants.Action.GetMyMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyMovies, GalbelixConstants.ACQ.Success.getString(), MyGalbelixParser.createJsonOfAllMyMovies(myMoviesJson)));
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}});
						}
					} else {
						Log.w(TAG, "GetMyMovies()-> MyMovies empty");
						// An empty or missing id list is reported as a failure, not as an empty
						// success.
						sendToGear(GalbelixConstants.Action.GetMyMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyMovies, GalbelixConstants.ACQ.Failed.getString(), "MyMovies empty"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}});
	}

	/* Send message on watch like this:
	 *
            {
                "action": "GetMyTheaters",
                "param1": "Success",
                "param2": "<performances JSON>"
            }
	 * */
	private void getMyTheaters(final String movieId) {
		mGalbelixInteractor.getMyTheaters(new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetMyTheaters(movieId=" + movieId + ")-> Failed");
				sendToGear(GalbelixConstants.Action.GetMyTheaters, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyTheaters, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				try {
					// A single string of theater ids is passed straight on to the performances
					// request.
					final String myTheatersId = MyGalbelixParser.getMyTheatersId((new JSONObject(pResponse)));
					Log.i(TAG, "myTheatersIds= " + myTheatersId);

					if (!TextUtils.isEmpty(myTheatersId)) {
						// Second step of the chain: the watch gets the performances of the movie
						// in the user's theaters, not the theater list.
						mGalbelixInteractor.getPerformances(movieId, myTheatersId, new AbstrGalbelixInteractor.CallbackTemplate<String>() {

							@Override
							public void onFailure(VolleyError pError) {
								Log.w(TAG, "GetMyTheaters(movieId=" + movieId + ")-> Failed");
								sendToGear(GalbelixConstants.Action.GetMyTheaters, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyTheaters, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
							}

							@Override
							public void onSuccess(String pResponse) {
								Log.i(TAG, "GetMyTheaters(movieId=" + movieId + ")-> Success");
								sendToGear(GalbelixConstants.Action.GetMyTheaters, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyTheaters, GalbelixConstants.ACQ.Success.getString(), pResponse));
							}});
					} else {
						Log.w(TAG, "GetMyTheaters(movieId=" + movieId + ")-> MyTheaters empty");
						sendToGear(GalbelixConstants.Action.GetMyTheaters, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyTheaters, GalbelixConstants.ACQ.Failed.getString(), "MyTheaters empty"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}});
	}

	/* Send message on watch like this:
	 *
            {
                "action": "GetMyTheaters",
                "param1": "Success",
                "param2": "<showtimes of my theaters JSON>"
            }
	 * */
	private void getMyTheaters() {
		// Unlike the one-argument overload, this forwards the raw theater response unchanged.
		mGalbelixInteractor.getMyTheaters(new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetMyTheaters()-> Failed");
				sendToGear(GalbelixConstants.Action.GetMyTheaters, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyTheaters, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				Log.i(TAG, "GetMyTheaters()-> Success");
				sendToGear(GalbelixConstants.Action.GetMyTheaters, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetMyTheaters, GalbelixConstants.ACQ.Success.getString(), pResponse));
			}});
	}

	/* Send message on watch like this:
	*
        {
            "action": "GetAllMovies",
            "param1": "Success",
            "param2": "<movies JSON>"
        }
	* */
	private void getAllMovies(String movieTheaterId) {
		// Forwards the raw response for the given theater id.
		mGalbelixInteractor.getAllMovies(movieTheaterId, new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetAllMovies(movieTheaterId=" + movieTheaterId + ")-> Failed");
				sendToGear(GalbelixConstants.Action.GetAllMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetAllMovies, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				Log.i(TAG, "GetAllMovies(movieTheaterId=" + movieTheaterId + ")-> Success");
				sendToGear(GalbelixConstants.Action.GetAllMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetAllMovies, GalbelixConstants.ACQ.Success.getString(), pResponse));
			}});
	}

	/* Send message on watch like this:
	*
        {
            "action": "GetAllMovies",
            "param1": "Success",
            "param2": "<movies JSON>"
        }
	* */
	private void getAllMovies() {
		// Forwards the raw response without filtering by theater.
		mGalbelixInteractor.getAllMovies(new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetAllMovies()-> Failed");
				sendToGear(GalbelixConstants.Action.GetAllMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetAllMovies, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				Log.i(TAG, "GetAllMovies()-> Success");
				sendToGear(GalbelixConstants.Action.GetAllMovies, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetAllMovies, GalbelixConstants.ACQ.Success.getString(), pResponse));
			}});
	}

	/* Send message on watch like this:
	 *
	        {
	            "action": "GetCloseMovieTheater",
	            "param1": "Success",
	            "param2": "<movie theaters JSON>"
	        }
	 * */
	private void getCloseMovieTheater(String movieId) {
		// movieId may be null or empty here, because onReceive does not check param1 for this
		// action.
		mGalbelixInteractor.getCloseMovieTheater(movieId, new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetCloseMovieTheater(movieId=" + movieId + ")-> Failed");
				sendToGear(GalbelixConstants.Action.GetCloseMovieTheater, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetCloseMovieTheater, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				Log.i(TAG, "GetCloseMovieTheater(movieId=" + movieId + ")-> Success");
				sendToGear(GalbelixConstants.Action.GetCloseMovieTheater, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetCloseMovieTheater, GalbelixConstants.ACQ.Success.getString(), pResponse));
			}
		});
	}

	/* Send message on watch like this:
	*
        {
            "action": "GetPerformances",
            "param1": "Success",
            "param2": "<performances JSON>"
        }
	* */
	private void getPerformances() {
		// Used when either id is missing from the request.
		mGalbelixInteractor.getPerformances(new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetPerformances()-> Failed");
				sendToGear(GalbelixConstants.Action.GetPerformances, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetPerformances, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				Log.i(TAG, "GetPerformances()-> Success");
				sendToGear(GalbelixConstants.Action.GetPerformances, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetPerformances, GalbelixConstants.ACQ.Success.getString(), pResponse));
			}});
	}

	/* Send message on watch like this:
	*
        {
            "action": "GetPerformances",
            "param1": "Success",
            "param2": "<performances JSON>"
        }
	* */
	private void getPerformances(String movieId, String movieTheaterId) {
		// Forwards the raw performances for this movie and theater pair.
		mGalbelixInteractor.getPerformances(movieId, movieTheaterId, new AbstrGalbelixInteractor.CallbackTemplate<String>() {
			@Override
			public void onFailure(VolleyError pError) {
				Log.w(TAG, "GetPerformances(movieId=" + movieId + ", movieTheaterId=" + movieTheaterId + ")-> Failed");
				sendToGear(GalbelixConstants.Action.GetPerformances, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetPerformances, GalbelixConstants.ACQ.Failed.getString(), pError.toString()));
			}

			@Override
			public void onSuccess(String pResponse) {
				Log.i(TAG, "GetPerformances(movieId=" + movieId + ", movieTheaterId=" + movieTheaterId + ")-> Success");
				sendToGear(GalbelixConstants.Action.GetPerformances, TizenRequest.createTizenRequest(GalbelixConstants.Action.GetPerformances, GalbelixConstants.ACQ.Success.getString(), pResponse));
			}});
	}

	public void send(final String data) {
		// Reads the field once into a local variable, so the background write keeps a consistent
		// handle even if the connection is lost and the field is cleared in the meantime.
		final ServiceConnection connectionHandler = mConnectionHandler;
		if (connectionHandler == null) {
			return;
		}

		Log.v(TAG, "send to gear " + data);
		// Sends data
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// All outgoing messages use CHANNEL_ID.
					connectionHandler.send(CHANNEL_ID, data.getBytes());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	public void sendToGear(GalbelixConstants.Action pAction, String data) {
		// Null or empty data becomes an EmptyData failure tagged with mCurrentAction. Non-empty
		// data is sent only if pAction matches the current action. For example, after a timeout
		// sets mCurrentAction to null, a late GetAllMovies reply is dropped.
		if (data == null || data.length() == 0) {
			sendErrorEmptyData();
		} else if (pAction == mCurrentAction) {
			send(data);
		}

		// Runs whether or not anything was sent, so even a dropped reply cancels the pending
		// timeout.
		setTimeout(false);
	}

	public void setTizenServiceCallbacks(TizenServiceCallbacks pTizenServiceCallbacks) {
		// Passing null disables the connect and disconnect notifications, since both call sites
		// check for null.
		mTizenServiceCallbacks = pTizenServiceCallbacks;
	}
}
