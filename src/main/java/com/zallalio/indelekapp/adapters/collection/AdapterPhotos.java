/*
 * Shows collection photos (Fotos_Cobranza) as thumbnails in a RecyclerView and handles viewing and
 * deleting them. onBindViewHolder reads each photo file from its local path and turns it into a
 * Bitmap through a Base64 round trip in BaseApp. It straightens the bitmap with rotateBitmap using
 * the file's EXIF orientation and marks photos already sent. A tap opens zoomImage and a long
 * press calls deletePhoto; both look the photo up by id in Realm through the realm field opened
 * during binding. deletePhoto removes the file and the Realm record, then asks PhotosActivity to
 * reload its list.
 */
package com.zallalio.indelekapp.adapters.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.collection.PhotosActivity;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Fotos_Cobranza;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AdapterPhotos extends RecyclerView.Adapter<AdapterPhotos.PhotosViewHolder> {
    private List<Fotos_Cobranza> photosList;
    private Context context;
    private static final String principal_folder = "IndelekApp/";
    private static final String image_folder = ".Images";
    /**
     * Joined at compile time into IndelekApp/.Images.
     */
    private static final String directory_image = principal_folder + image_folder;

    private Realm realm;

    /**
     * Dialog state for the latest zoom; each zoomImage call replaces alert, popupDialogView and
     * imgZoom with new instances.
     */
    AlertDialog alert;
    private View popupDialogView;
    ImageView imgZoom;
    /**
     * Shared by every bind and holds the EXIF orientation of the photo bound most recently.
     */
    int orientation;

    public AdapterPhotos(Context context, List<Fotos_Cobranza> photosList){
        this.context = context;
        this.photosList = photosList;
    }

    @Override
    public PhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_photo, parent, false);
        return new PhotosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotosViewHolder holder, final int position) {
        BaseApp baseApp = new BaseApp(context);
        FunctionsApp functionsapp = new FunctionsApp(context);
        SPClass globala = new SPClass(context);
        // zoomImage and deletePhoto use this field, so they only work after at least one row has
        // been bound. The instance of the previous bind is closed once it is replaced.
        Realm previous = realm;
        realm = Realm.getDefaultInstance();
        if (previous != null) previous.close();

        // sended
        if(photosList.get(position).isEnviada()) {
            holder.layoutSended.setVisibility(View.VISIBLE);
        }else{
            holder.layoutSended.setVisibility(View.GONE);
        }
        // pictures
        try {
            String file = photosList.get(position).getLocal_path();
            // A null local path skips image loading, so the ImageView keeps whatever bitmap the
            // recycled holder already had.
            if(file != null){
                if(baseApp.verifyFileExist(file)) {
                    BitmapFactory.Options options=new BitmapFactory.Options();
                    options.inSampleSize = 8;

                    // A failed EXIF read is only printed. orientation then falls back to
                    // ORIENTATION_UNDEFINED, which rotateBitmap treats as no change.
                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    orientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;

                    // convertFileTo64 and Base64.decode together give back the raw file bytes for
                    // decodeByteArray. A null result, when the data is not a decodable image,
                    // leaves the view untouched.
                    byte[] decodedString = Base64.decode(baseApp.convertFileTo64(file), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    if(decodedByte != null){
                        try{
                            // rotateBitmap returns null after an OutOfMemoryError, and
                            // setImageBitmap takes that null and shows no image.
                            holder.imgPhoto.setImageBitmap(rotateBitmap(decodedByte, orientation));
                        }catch (Exception ex){
                            baseApp.showAlert("Ocurrió un error", "Ocurrió un error la cargar las fotografías, reporta el siguiente error al dpto de Sistemas: " + ex);
                        }
                    }
                }else{
                    // mostrar alerta de borrar el registro
                    baseApp.showAlert("Error", "Ocurrió un error al encontrar una de las fotos tomadas, ha sido eliminada desde Galería. Por favor, vuelve a tomarla");
                    // If the file is gone from disk, the record is removed during the bind itself,
                    // and deletePhoto then asks PhotosActivity for a fresh list.
                    deletePhoto(photosList.get(position).getId());
                }
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
        }

        // Returning true consumes the long press, so it is not also delivered as a click that
        // would open the zoom.
        holder.imgPhoto.setOnLongClickListener(v -> {
            deletePhoto(photosList.get(position).getId());
            return true;
        });

        holder.imgPhoto.setOnClickListener(v -> {
            zoomImage(photosList.get(position).getId());
        });
    }

    /**
     * Queries Realm again by id instead of using the list entry, so it shows the current stored
     * path; an id with no match does nothing. The dialog is shown even when loading fails, with an
     * empty image beside the error toast.
     */
    public void zoomImage(int id){
        BaseApp base = new BaseApp(context);
        try{
            RealmResults<Fotos_Cobranza> photos = realm.where(Fotos_Cobranza.class).equalTo("id", id).findAll();
            int totalPhotos = photos.size();
            if(totalPhotos > 0){
                Fotos_Cobranza photo = photos.get(0);
                String path_photo = photo.getLocal_path();

                alert = new AlertDialog.Builder(context).create();
                // Inflated with a null parent because the AlertDialog supplies the container when
                // setView is called.
                popupDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_zoom_image, null);

                imgZoom = popupDialogView.findViewById(R.id.imgZoom);

                try{
                    if(path_photo != null){
                        if(base.verifyFileExist(path_photo)) {
                            byte[] decodedString = Base64.decode(base.convertFileTo64(path_photo), Base64.DEFAULT);
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            // Unlike binding, the orientation is read inline here, so an EXIF read
                            // failure jumps to the catch below instead of falling back to
                            // undefined.
                            imgZoom.setImageBitmap(rotateBitmap(decodedByte, new ExifInterface(path_photo).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)));
                        }else{
                            base.showToast("El archivo no se pudo encontrar");
                        }
                    }else{
                        base.showToast("No se pudo cargar la imagen");
                    }
                }catch (Exception ex){
                    base.showToast("Ocurrió un error al hacer Zoom a la imagen, inténtalo de nuevo");
                    Log.e("Error", "Error al mostrar la imagen con Zoom, errro: " + ex);
                }

                alert.setView(popupDialogView);
                alert.show();
            }
        }catch (Exception ex){
            base.showToast("No se pudo hacer zoom por este error: " + ex);
        }
    }

    /**
     * Acts only when BaseApp reports the write-storage permission; otherwise it only logs and
     * leaves both the file and the record alone. The file is deleted first, and the Realm record
     * is removed whether or not the file existed or could be deleted.
     */
    public void deletePhoto(int id){
        BaseApp baseApp = new BaseApp(context);
        FunctionsApp functionsapp = new FunctionsApp(this.context);
        SPClass globala = new SPClass(this.context);

        try{
            if(baseApp.statusPermissionWriteExternalStorage()){
                RealmResults<Fotos_Cobranza> photos = realm.where(Fotos_Cobranza.class).equalTo("id", id).findAll();
                int totalPhotos = photos.size();
                if(totalPhotos > 0){
                    Fotos_Cobranza photo = photos.get(0);
                    String path = photo.getLocal_path();
                    // A null path makes new File throw NullPointerException, which the outer catch
                    // turns into an alert, so such a record is not removed here.
                    File fdelete = new File(path);
                    if (fdelete.exists()) {
                        if (fdelete.delete()) {
                            System.out.println("file Deleted :" + path);
                        } else {
                            System.out.println("file not Deleted :" + path);
                        }
                    }

                    // deleteFromRealm must run inside a write transaction. The object becomes
                    // invalid after deletion, which is why its path was read earlier.
                    realm.beginTransaction();
                    photo.deleteFromRealm();
                    realm.commitTransaction();

                    baseApp.showToast("Fotografía eliminada con éxito");

                    // Only a PhotosActivity context gets the refresh; in any other context the
                    // adapter keeps showing the removed item.
                    if(context instanceof PhotosActivity){
                        ((PhotosActivity) context).getPhotos();
                    }
                }else{
                    baseApp.showToast("La imagen no existe en la Base de Datos");
                }
            }else{
                baseApp.showLog("No se tiene activado el permiso de Almacenamiento");
            }
        }catch (Exception ex){
            baseApp.showAlert("Error", "Ocurrió un error al borrar una fotografía, reporta el siguiente error al dpto de Sistemas: " + ex);
        }
    }

    @Override
    public int getItemCount() {
        return photosList.size();
    }

    /**
     * Builds a Matrix from the EXIF orientation. Rotations use setRotate, and mirrored cases apply
     * postScale(-1, 1) after the rotation; for example, TRANSPOSE rotates 90 degrees and then
     * mirrors horizontally. NORMAL and any unlisted value, including UNDEFINED, return the source
     * itself without copying.
     */
    public static Bitmap rotateBitmap(Bitmap source, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return source;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return source;
        }
        try {
            // createBitmap with filtering on builds the transformed copy. The source is recycled
            // only after that succeeds, so callers must not use the bitmap they passed in
            // afterwards; on OutOfMemoryError the source stays valid and null is returned.
            Bitmap bmRotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            source.recycle();
            return bmRotated;
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds the thumbnail view and the sent marker layout, found once per inflated row.
     */
    public class PhotosViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        LinearLayout layoutSended;

        public PhotosViewHolder(View itemView){
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.imgPhoto);
            layoutSended = itemView.findViewById(R.id.layoutSended);
        }
    }
}
