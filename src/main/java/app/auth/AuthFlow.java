/*
 * Runs a login in the background: it fetches a token and secret from the server, starts an
 * AuthClient with them, and turns the client's callback events into AuthCallback results. Each
 * logged event's detail goes into a shared log string, which is passed to onError or onSuccess.
 * Strings received by two of the events are posted to the server by verifyToken, and the reply
 * decides whether the flow completes, waits as pending, or fails. Each of the three outcome
 * handlers first calls AuthClient.setStatus for the same string str. reportAuthEvent sends a
 * message and code with the device OAID and no listeners.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import com.sdk.core.module.network.error.NetworkError;

import org.json.JSONObject;

import app.request.SplashListener;

import app.fusion.AuthClient;
import app.fusion.DatabaseHelper;
import app.fusion.ResultCallback;

import app.event.AuthEvent;

import codec.StringDecoder;

import app.api.ApiClient;
import app.ad.model.AdToken;
import ads.sdk.AdManager2;
import app.util4.AsyncExecutor;
import app.system.JsonUtils;

public class AuthFlow {

    /**
     * Puts the given string, the int and the OAID from AdManager2 into one JSON body; a failed put
     * leaves later fields unset.
     */
    private static void reportAuthEvent ( String str, int n ) {
        JSONObject jSONObject = new JSONObject( );
        try {
            markStep( );
            jSONObject.put( StringDecoder.decode( new byte[]{ }, new byte[]{ } ), str );
            jSONObject.put( StringDecoder.decode( new byte[]{ }, new byte[]{ } ), n );
            jSONObject.put( StringDecoder.decode( new byte[]{ }, new byte[]{ } ),
                    AdManager2.getInstance( ).getOaid( ) );
            markStep( );
        } catch ( Throwable ignored ) {
            // the event is sent with whatever fields were set
        }
        // The first argument and both listeners are null, so no reply or failure is seen here.
        ApiClient.getInstance( ).sendRequest( null,
                StringDecoder.decode( new byte[]{ }, new byte[]{ } ),
                jSONObject, null, null );
    }

    /**
     * These public methods only forward to the private handlers below; the anonymous callback in
     * startLogin reaches the handlers through them.
     */
    public static void notifySuccess ( AuthClient authClient, String str, String str2, AuthCallback authCallback ) {
        handleSuccess( authClient, str, str2, authCallback );
    }

    /**
     * Repeats the blocking post in loadStoredCredentials on each call and returns null when no
     * token comes back.
     */
    public static AdToken getCredential ( ) {
        return buildCredential( );
    }

    public static void reportStatus ( String str, int n ) {
        reportAuthEvent( str, n );
    }

    public static void notifyError ( AuthClient authClient, String str, String str2, AuthCallback authCallback ) {
        handleError( authClient, str, str2, authCallback );
    }

    /**
     * Exactly one of the two listeners is expected to fire; an empty str reports an error with
     * null and sends no request.
     */
    public static void checkToken ( String str, SplashListener.ResponseListener<JSONObject> responseListener,
            SplashListener.ErrorListener errorListener ) {
        verifyToken( str, responseListener, errorListener );
    }

    public static void notifyComplete ( AuthClient authClient, String str, String str2, AuthCallback authCallback ) {
        handleComplete( authClient, str, str2, authCallback );
    }

    /**
     * Returns at once, because all work runs on AsyncExecutor, so the markStep call below runs
     * before the credentials are fetched. databaseHelper is used only for client.restart.
     */
    public static void startLogin ( Activity activity, String str, AuthCallback authCallback,
            DatabaseHelper databaseHelper ) {
        AsyncExecutor.execute( ( ) -> {
            AuthCredentials authCredentials = loadStoredCredentials( );
            markStep( );
            // With no credentials, the login stops here and authCallback is never called.
            if ( authCredentials == null ) {
                return;
            }
            String token = authCredentials.getToken( );
            markStep( );
            String scrept = authCredentials.getSecret( );
            // The token goes into the AdToken and the secret into client.init, so an empty value
            // in either ends the login silently.
            if ( TextUtils.isEmpty( token ) || TextUtils.isEmpty( scrept ) ) {
                return;
            }
            markStep( );
            AdToken adToken = new AdToken( );
            adToken.setTokenValue( token );
            AuthClient client = new AuthClient( );
            // The Activity is not passed here; the callback keeps it for restart.
            client.init( activity.getApplicationContext( ), scrept, adToken );
            markStep( );
            // The handlers of this callback are where authCallback is finally called, so each
            // login attempt gets its own callback and state.
            client.setCallback( new AlicomFusionAuthCallBack( ) {

                // Set true when a server reply asks to wait. A later 㜿 event with a non-retry code
                // reports success only while this is true, and the complete path clears it.
                private boolean pending;

                // details of the received events, handed to the callback
                private final StringBuilder log;

                {
                    // pending starts false and log starts empty for each new callback, so events
                    // from an earlier startLogin call never mix in.
                    traceStep( 6276166339511517107L );
                    pending = false;
                    log = new StringBuilder( );
                }

                // A failed token check becomes an error carrying the event log so far; the
                // NetworkError itself is not read.
                private void handleNetworkError (
                        AuthClient client, String str, AuthCallback authCallback, NetworkError volleyError ) {
                    notifyError( client, str, this.log.toString( ), authCallback );
                }

                // Decides the outcome from the server JSON. Every path that does not return early
                // ends in notifyError with the log.
                private void handleResponse ( AuthClient client, String str, AuthCallback authCallback,
                        AuthEvent authEvent, JSONObject jSONObject ) {
                    if ( jSONObject != null ) {
                        traceStep( 3790347909814310739L );
                        // When the reply has this nested object, its status string decides the
                        // outcome and the method returns without an error.
                        JSONObject optJSONObject = jSONObject.optJSONObject(
                                StringDecoder.decode( new byte[]{ }, new byte[]{ } ) );
                        if ( optJSONObject != null ) {
                            String optString = optJSONObject.optString(
                                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ) );
                            String optString2 = optJSONObject.optString(
                                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ) );
                            traceState( 0.8411311631590335, true, "", "" );
                            // A non-empty message is reported to the server, with an int from the
                            // same object, before the status is checked.
                            if ( !TextUtils.isEmpty( optString2 ) ) {
                                AuthFlow.reportStatus( optString2,
                                        optJSONObject.optInt( StringDecoder.decode( new byte[]{ }, new byte[]{ } ) ) );
                            }
                            // The first status value completes the flow. pending is cleared so
                            // that a later 㜿 event does not also report success.
                            if ( TextUtils.equals( optString, StringDecoder.decode( new byte[]{ },
                                    new byte[]{ } ) ) ) {
                                traceState( 0.7532505205259096, false, "", "" );
                                this.pending = false;
                                AuthFlow.notifyComplete( client, str, optString2, authCallback );
                                return;
                            }
                            traceState( 0.9430252010706238, true, "", "" );
                            // The second status value marks the flow pending and sets the status
                            // to false. Any other value returns with no callback at all.
                            if ( TextUtils.equals( optString,
                                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ) ) ) {
                                this.pending = true;
                                client.setStatus( str, false );
                            }
                            traceState( 0.25527579050095983, true, "", "" );
                            return;
                        }
                        // Without the nested object, one event code with a false flag also means
                        // pending. For example, a reply with the flag true, or without that key,
                        // falls through to notifyError.
                        if ( StringDecoder.decode( new byte[]{ },
                                new byte[]{ 124, -31 } ).equals( authEvent.getCode( ) ) ) {
                            traceState( 0.5426399469550516, false, "", "" );
                            if ( jSONObject.has( StringDecoder.decode( new byte[]{ }, new byte[]{ } ) ) ) {
                                boolean z = !jSONObject.optBoolean(
                                        StringDecoder.decode( new byte[]{ }, new byte[]{ } ) );
                                if ( z ) {
                                    this.pending = true;
                                    traceState( 0.615009520510843, false, "", "" );
                                    client.setStatus( str, false );
                                    return;
                                }
                            }
                        }
                    }
                    // Reached for a null reply, or for a reply without the nested object that did
                    // not match the pending case.
                    traceStep( 5408313687580165079L );
                    notifyError( client, str, this.log.toString( ), authCallback );
                }

                @Override
                public void ഥ ( ) {
                    // The restart runs half a second later on AsyncExecutor, not during this call,
                    // with the captured client, activity, str and databaseHelper.
                    AsyncExecutor.postDelayed( 500L, ( ) -> client.restart( activity, str, databaseHelper ) );
                    traceState( 0.43379904413836856, true, "", "" );
                }

                @Override
                public void उ ( String result, String extra, AuthEvent authEvent ) {
                    // Each logging handler appends the event detail plus a separator, so the log
                    // lists the events in the order they arrived.
                    this.log.append( authEvent.getDetail( ) ).append( StringDecoder.decode(
                            new byte[]{ -110 }, new byte[]{ -66, 33 } ) );
                    // The reply arrives later on one of the two lambdas, which route it to
                    // handleResponse or handleNetworkError.
                    AuthFlow.checkToken( result,
                            jSONObject -> handleResponse( client, str, authCallback, authEvent, jSONObject ),
                            volleyError -> handleNetworkError( client, str, authCallback, volleyError ) );
                    traceState( 0.39423505769724, true, "", "" );
                }

                @Override
                public AdToken ඕ ( ) {
                    // Makes a fresh credential request each time; it may return null.
                    return getCredential( );
                }

                @Override
                public void ค ( AdToken authToken, AuthEvent authEvent ) {
                    this.log.append( authEvent.getDetail( ) ).append( StringDecoder.decode( new byte[]{ -58 },
                            new byte[]{ } ) );
                    // getCredential blocks on a post, so it runs on AsyncExecutor and
                    // client.verify follows once it returns.
                    AsyncExecutor.execute( ( ) -> {
                        client.verify( getCredential( ) );
                    } );
                    traceStep( 3870229071274055996L );
                }

                @Override
                public void ཛྷ ( AuthEvent authEvent ) {
                    this.log.append( authEvent.getDetail( ) ).append( StringDecoder.decode( new byte[]{ -53 },
                            new byte[]{ -25, 22 } ) );
                    traceState( 0.3715081421882217, true, "", "" );
                }

                @Override
                public void ძ ( AuthEvent authEvent, String message ) {
                    this.log.append( authEvent.getDetail( ) ).append( StringDecoder.decode( new byte[]{ 20 },
                            new byte[]{ 56, 94 } ) );
                    // Sets the status to false for str and calls no authCallback method, so no
                    // error is reported for this event.
                    client.setStatus( str, false );
                    traceStep( -5346848042754379809L );
                }

                @Override
                public void ᄙ (
                        String key, String value, AuthEvent authEvent, ResultCallback resultCall ) {
                    this.log.append( authEvent.getDetail( ) ).append( StringDecoder.decode( new byte[]{ -10 },
                            new byte[]{ -38, 48 } ) );
                    traceStep( -6381301416115313296L );
                    // resultCall gets true only when the reply field equals the expected value. A
                    // null reply, a different value or a network error all give false.
                    AuthFlow.checkToken( value, jSONObject -> {
                        if ( jSONObject != null ) {
                            traceState( 0.7820839253155719, false, "", "" );
                            boolean valid = TextUtils.equals( jSONObject.optString(
                                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ) ),
                                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ) );
                            if ( valid ) {
                                resultCall.onResult( true );
                                return;
                            }
                        }
                        resultCall.onResult( false );
                        traceState( 0.507583992536617, false, "", "" );
                    }, volleyError -> {
                        resultCall.onResult( false );
                    } );
                    traceStep( -5724163216817861843L );
                }

                @Override
                public String ᜀ ( String key, AuthEvent authEvent ) {
                    this.log.append( authEvent.getDetail( ) ).append( StringDecoder.decode( new byte[]{ -50 },
                            new byte[]{ -30, -8 } ) );
                    traceStep( -453361170679221209L );
                    // Always answers null after logging the event.
                    return null;
                }

                @Override
                public void 㜿 ( AuthEvent authEvent ) {
                    StringBuilder sb = this.log.append( authEvent.getDetail( ) );
                    sb.append( StringDecoder.decode( new byte[]{ -64 }, new byte[]{ -20, 69 } ) );
                    traceState( 0.9164370978815676, false, "", "" );
                    String code = authEvent.getCode( );
                    // The client is cancelled for str before the code is checked, whatever the
                    // code.
                    client.cancel( str );
                    // For these four codes the AuthCallback decides. Nothing happens without a
                    // callback or when shouldRetry is false. If onCancel returns true the client
                    // is cancelled again; if false, it restarts with the same arguments.
                    if ( StringDecoder.decode(
                            new byte[]{ }, new byte[]{ 28, 114 } ).equals( code ) || StringDecoder.decode(
                            new byte[]{ }, new byte[]{ -83, 34 } ).equals( code ) || StringDecoder.decode(
                            new byte[]{ }, new byte[]{ 54, 24 } ).equals( code ) || StringDecoder.decode(
                            new byte[]{ }, new byte[]{ -33, 3 } ).equals( code ) ) {
                        boolean retry = ( authCallback != null && authCallback.shouldRetry( ) );
                        traceState( 0.5551692668981999, true, "", "" );
                        if ( retry ) {
                            if ( authCallback.onCancel( ) ) {
                                client.cancel( str );
                            } else {
                                client.restart( activity, str, databaseHelper );
                            }
                        }
                    } else {
                        traceStep( -2657892468468565452L );
                        // Any other code reports success with the log, but only if an earlier
                        // reply marked the flow pending.
                        if ( pending ) {
                            notifySuccess( client, str, this.log.toString( ), authCallback );
                        }
                    }
                }

                // Returns an empty string whatever its arguments; the callers above ignore the
                // result.
                public static String traceState ( double d, boolean flag, String str, String str2 ) {
                    return "";
                }

                public static void traceStep ( long l ) {
                }

                @Override
                public void ࠑ ( AuthEvent authEvent ) {
                }
            } );
            // Runs right after setCallback inside the background task and returns true without
            // affecting the flow.
            checkThreshold( 0.88859653F );
        } );
        markStep( );
    }

    /**
     * Sets the status to false, then passes the log to onSuccess; authCallback may be null.
     */
    private static void handleSuccess (
            AuthClient client, String str, String str2, AuthCallback authCallback ) {
        client.setStatus( str, false );
        markStep( );
        if ( authCallback != null ) {
            authCallback.onSuccess( str2 );
        }
    }

    /**
     * Debug mode returns null, which ends any login and makes getCredential return null. Otherwise
     * the post's reply is parsed into AuthCredentials, and any exception from parsing also gives
     * null.
     */
    private static AuthCredentials loadStoredCredentials ( ) {
        if ( AdManager2.getInstance( ).isDebug( ) ) {
            return null;
        }
        checkThreshold( 0.5998047F );
        String postSync = ApiClient.getInstance( ).postSync(
                StringDecoder.decode( new byte[]{ }, new byte[]{ } ),
                null );
        try {
            return JsonUtils.fromJson( postSync, AuthCredentials.class );
        } catch ( Throwable th ) {
            markStep( );
            return null;
        }
    }

    /**
     * Passes a null DatabaseHelper, so any restart of this login gets null too.
     */
    public static void login ( Activity activity, String str, AuthCallback authCallback ) {
        startLogin( activity, str, authCallback, null );
        markStep( );
    }

    /**
     * Sets the status to false, then passes the message to onError. Both network failures and
     * rejected replies end here.
     */
    private static void handleError ( AuthClient client, String str, String str2,
            AuthCallback authCallback ) {
        client.setStatus( str, false );
        markStep( );
        if ( authCallback != null ) {
            authCallback.onError( str2 );
        }
    }

    /**
     * Unlike startLogin, only the token is needed here; the secret is ignored.
     */
    private static AdToken buildCredential ( ) {
        AuthCredentials authCredentials = loadStoredCredentials( );
        checkThreshold( 0.8248182F );
        if ( authCredentials != null ) {
            String token = authCredentials.getToken( );
            if ( !TextUtils.isEmpty( token ) ) {
                AdToken tokenObj = new AdToken( );
                markStep( );
                tokenObj.setTokenValue( token );
                return tokenObj;
            }
        }
        checkThreshold( 0.07154411F );
        return null;
    }

    /**
     * Within this class, only completion sets the status to true before its callback runs.
     */
    private static void handleComplete (
            AuthClient client, String str, String str2, AuthCallback authCallback ) {
        client.setStatus( str, true );
        checkThreshold( 0.07610655F );
        if ( authCallback != null ) {
            authCallback.onComplete( str2 );
        }
    }

    /**
     * An empty str never reaches the network, and errorListener gets null then, as it does when
     * the JSON body cannot be built. Both listeners may be null.
     */
    private static void verifyToken (
            String str, SplashListener.ResponseListener<JSONObject> responseListener,
            SplashListener.ErrorListener errorListener ) {
        if ( TextUtils.isEmpty( str ) ) {
            checkThreshold( 0.14266479F );
            if ( errorListener != null ) {
                errorListener.onErrorResponse( null );
            }
        } else {
            markStep( );
            JSONObject jSONObject = new JSONObject( );
            try {
                jSONObject.put( StringDecoder.decode( new byte[]{ }, new byte[]{ } ), str );
            } catch ( Throwable ignored ) {
                if ( errorListener != null ) {
                    errorListener.onErrorResponse( null );
                }
                return;
            }
            checkThreshold( 0.67593855F );
            ApiClient.getInstance( ).sendRequest(
                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ),
                    StringDecoder.decode( new byte[]{ }, new byte[]{ } ),
                    jSONObject, responseListener, errorListener );
            markStep( );
        }
    }


    /**
     * Returns true whatever the value; callers ignore the result.
     */
    public static boolean checkThreshold ( float f ) {
        return true;
    }

    public static void markStep ( ) {
    }

}
