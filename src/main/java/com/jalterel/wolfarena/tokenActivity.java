/*
 * Acts as a token gate shown before the login screen. It plays a looping promo video with audio
 * focus, pre-fills the last token saved, and on Validar sends the token and device id to a server
 * on a background thread. A "valido" reply saves the token, opens TelaLogin and closes this
 * screen; any other reply shows an alert. At startup it also checks for a newer version and
 * reports a persistent user id. The "token_data" preferences hold the keys token, token_validado
 * and user_id. The lifecycle methods pause, resume and release the video and audio focus.
 */
package com.jalterel.wolfarena;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

public class tokenActivity extends AppCompatActivity
{
    private VideoView promoVideo;
    private EditText editToken;
    private AppCompatButton btnValidar;
    private AppCompatButton btnAdquirir;
    private SharedPreferences prefs;
    private boolean isMuted;
    private AudioManager audioManager;
    /**
     * Built only on Android O and later, after the video is prepared. onDestroy needs this same
     * object to abandon focus.
     */
    private AudioFocusRequest audioFocusRequest;
    private MediaPlayer currentPlayer;
    private CircularProgressIndicator progressIndicator;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.token);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        this.promoVideo = this.findViewById(R.id.promoVideo);
        this.editToken = this.findViewById(R.id.editToken);
        this.btnValidar = this.findViewById(R.id.btnValidar);
        this.btnAdquirir = this.findViewById(R.id.btnAdquirir);
        // Private preferences file that holds the token state and user id across launches.
        this.prefs = this.getSharedPreferences("token_data", MODE_PRIVATE);
        this.audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        // Builds a resource URI from the package name and the raw id, so the video plays from
        // inside the APK.
        this.promoVideo.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.promo));
        // Runs once the player is ready. Only then does the MediaPlayer exist, so audio
        // attributes, focus and looping are all set here.
        this.promoVideo.setOnPreparedListener(mp -> {
            this.currentPlayer = mp;
            mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            boolean focusOk = true;
            if (this.audioManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The listener resumes playback on focus gain and pauses on permanent or
                    // transient loss. Any other change, such as a request to duck, leaves playback
                    // as it is.
                    this.audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()).setOnAudioFocusChangeListener(focusChange -> {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                                if (!this.promoVideo.isPlaying()) {
                                    this.promoVideo.start();
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                if (this.promoVideo.isPlaying()) {
                                    this.promoVideo.pause();
                                }
                                break;
                        }
                    }).build();
                    // On Android O and later, playback starts only if focus is granted. A delayed
                    // or failed grant leaves the video stopped until a focus gain arrives.
                    focusOk = (this.audioManager.requestAudioFocus(this.audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
                }
                else {
                    // Older APIs use the stream-based request with no listener, so no focus
                    // changes are delivered after this.
                    focusOk = (this.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
                }
            }
            // Looping keeps the promo repeating for as long as the screen is shown.
            mp.setLooping(true);
            mp.setVolume(1.0f, 1.0f);
            if (focusOk) {
                this.promoVideo.start();
            }
        });
        // An empty default means no token has been saved, and the field is left blank.
        final String saved = this.prefs.getString("token", "");
        if (!saved.isEmpty()) {
            this.editToken.setText(saved);
        }
        this.btnValidar.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty.
            final String tokenDigitado = this.editToken.getText().toString().trim();
            if (tokenDigitado.isEmpty()) {
                Toast.makeText(this, "Digite um token!", Toast.LENGTH_SHORT).show();
            }
            else {
                // The device id goes with the token so the server can tell whether the token is
                // already tied to another device; that case comes back as "usado".
                final String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
                this.validarTokenComServidor(tokenDigitado, deviceId);
            }
        });
        this.btnAdquirir.setOnClickListener(v -> {
            final String[] numeros = { "5500000000001", "5500000000002" };
            // nextInt(2) returns 0 or 1, so each number is picked with equal chance.
            final String phone = numeros[new Random().nextInt(numeros.length)];
            final String message = "TOKEN SUPERJJ";
            // Uri.encode escapes the space, so the text goes into the query as TOKEN%20SUPERJJ.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone + "?text=" + Uri.encode(message)));
            this.startActivity(intent);
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 1001 is the request code handed back to the permission result callback.
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1001);
        }
        // The UUID is made once and stored, so later launches report the same id until the app
        // data is cleared.
        String userId = this.prefs.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            this.prefs.edit().putString("user_id", userId).apply();
        }
        // The update check and the usage report each run on their own thread, so neither waits for
        // the other.
        final String currentVersion = "1.1.7";
        this.checkForUpdate(currentVersion);
        this.registrarUsuarioAtivo(userId);
    }
    
    private void validarTokenComServidor(final String token, final String deviceId) {
        // The dialog cannot be cancelled, which blocks a second submit while the request runs.
        // Both the success path and the failure path dismiss it on the UI thread.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Verificando token...");
        progress.setCancelable(false);
        progress.show();
        // Network work runs off the main thread, where Android forbids it.
        new Thread(() -> {
            try {
                // Encoding keeps characters such as & or spaces in the token from breaking the
                // query string.
                final String urlStr = "https://arena-server.example/api2/api.php?token=" + Uri.encode(token) + "&device_id=" + Uri.encode(deviceId);
                final HttpURLConnection conn = (HttpURLConnection)new URL(urlStr).openConnection();
                conn.setRequestMethod("GET");
                // For HTTP error codes, getInputStream throws, which leads to the outer catch and
                // the connection-error alert.
                final BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                final StringBuilder content = new StringBuilder();
                // readLine drops line breaks; the JSON still parses because the line breaks are
                // only whitespace.
                while ((inputLine = in.readLine()) != null) {
                    content.append(inputLine);
                }
                in.close();
                final String jsonResponse = content.toString();
                this.runOnUiThread(() -> {
                    progress.dismiss();
                    try {
                        final JSONObject json = new JSONObject(jsonResponse);
                        // A missing "status" key throws and is caught below as an unreadable
                        // response.
                        final String status = json.getString("status");
                        switch (status) {
                            case "valido": {
                                // The flag and token are saved before moving on. finish() keeps
                                // Back from returning to this screen.
                                this.prefs.edit().putBoolean("token_validado", true).putString("token", token).apply();
                                this.startActivity(new Intent(this, TelaLogin.class));
                                this.finish();
                                break;
                            }
                            case "usado": {
                                this.showAlerta("Este token já foi usado em outro aparelho e está bloqueado.");
                                break;
                            }
                            case "invalido": {
                                this.showAlerta("Token inválido. Verifique e tente novamente.");
                                break;
                            }
                            default: {
                                // Any other status is shown as-is, e.g. "expirado" gives "Erro
                                // inesperado. Resposta: expirado".
                                this.showAlerta("Erro inesperado. Resposta: " + status);
                                break;
                            }
                        }
                    }
                    catch (Exception e) {
                        this.showAlerta("Erro ao interpretar resposta.");
                    }
                });
            }
            catch (Exception e) {
                // Network and read errors are reported on the UI thread, because dialogs must be
                // shown there.
                this.runOnUiThread(() -> {
                    progress.dismiss();
                    this.showAlerta("Erro na conexão com o servidor.");
                });
            }
        }).start();
    }
    
    private void showAlerta(final String msg) {
        // The OK button has no listener and only closes the dialog.
        new AlertDialog.Builder(this).setTitle("Validação de Token").setMessage(msg).setPositiveButton("OK", null).show();
    }
    
    /**
     * Sends {"user_id": id} as a JSON POST on a background thread. Opening and closing the
     * response stream finishes the exchange, and the reply body is ignored. Failures are only
     * printed.
     */
    private void registrarUsuarioAtivo(final String userId) {
        new Thread(() -> {
            try {
                final JSONObject logData = new JSONObject();
                logData.put("user_id", userId);
                final URL url = new URL("https://arena-server.example/update/track.php");
                final HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json; utf-8");
                conn.setDoOutput(true);
                final OutputStream os = conn.getOutputStream();
                final byte[] input = logData.toString().getBytes("utf-8");
                os.write(input, 0, input.length);
                os.close();
                conn.getInputStream().close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the video when the user returns to this screen.
        if (this.promoVideo != null && !this.promoVideo.isPlaying()) {
            this.promoVideo.start();
        }
    }
    
    @Override
    protected void onPause() {
        // Pauses before super.onPause so the video stops while the screen is still in the
        // foreground.
        if (this.promoVideo != null && this.promoVideo.isPlaying()) {
            this.promoVideo.pause();
        }
        super.onPause();
    }
    
    @Override
    protected void onDestroy() {
        if (this.promoVideo != null) {
            // stopPlayback releases the player, so the video cannot be started again after this.
            this.promoVideo.stopPlayback();
        }
        if (this.audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The request is null if the video was never prepared; the legacy abandon call
                // then runs instead.
                if (this.audioFocusRequest != null) {
                    this.audioManager.abandonAudioFocusRequest(this.audioFocusRequest);
                }
                else {
                    this.audioManager.abandonAudioFocus(null);
                }
            }
            else {
                this.audioManager.abandonAudioFocus(null);
            }
        }
        super.onDestroy();
    }
    
    /**
     * Fetches the version JSON on a background thread and compares it as an exact string. Any
     * difference prompts an update: "1.1.7" against "1.1.8" shows the dialog, and "1.1.7" against
     * "1.1.7" does nothing. A missing key throws and is only printed.
     */
    private void checkForUpdate(final String currentVersion) {
        new Thread(() -> {
            try {
                final URL url = new URL("https://arena-server.example/update/version.json");
                final HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setRequestMethod("GET");
                final BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                final StringBuilder json = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    json.append(line);
                }
                reader.close();
                final JSONObject jsonObject = new JSONObject(json.toString());
                final String latestVersion = jsonObject.getString("latest_version");
                if (!currentVersion.equals(latestVersion)) {
                    final String updateMessage = jsonObject.getString("update_message");
                    final String updateUrl = jsonObject.getString("update_url");
                    this.runOnUiThread(() -> {
                        // The activity may have finished while waiting, for example after a valid
                        // token. Showing a dialog on a finished activity would throw, so the
                        // dialog is skipped.
                        if (!this.isFinishing() && !this.isDestroyed()) {
                            // The dialog cannot be cancelled, so the user can only close it with
                            // the Atualizar button, which opens the update link in a browser.
                            new AlertDialog.Builder(this).setTitle("Atualização disponível").setMessage(updateMessage).setCancelable(false).setPositiveButton("Atualizar", (dialog, which) -> {
                                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                                this.startActivity(browserIntent);
                            }).show();
                        }
                    });
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
