/*
 * Shows collection invoices (Facturas_Cobranza) as RecyclerView rows from the list_invoice layout,
 * with each field put after a fixed label. Row taps reach the adapter's own onClick, which passes
 * them on to the listener set with setOnClickListener. ListsViewHolder holds the seven text views,
 * found once per inflated row.
 */
package com.zallalio.indelekapp.adapters.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Facturas_Cobranza;

import java.util.List;

public class AdapterInvoices extends RecyclerView.Adapter<AdapterInvoices.ListsViewHolder> implements View.OnClickListener {
    private List<Facturas_Cobranza> listInvoices;
    private View.OnClickListener listener;
    private Context context;

    public AdapterInvoices(Context context, List<Facturas_Cobranza> listsList){
        this.context = context;
        this.listInvoices = listsList;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_invoice, parent, false);
        // Registers the adapter as the row's click listener so that taps reach the external
        // listener through onClick.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        BaseApp base = new BaseApp(context);
        FunctionsApp functionsApp = new FunctionsApp(context);
        SPClass global = new SPClass(context);

        // Each value is joined to its label with string concatenation. A null getter result
        // therefore shows as the text null, and numbers appear as String.valueOf renders them,
        // with no currency or date formatting added here.
        holder.txtFactura.setText("Factura: " + listInvoices.get(position).getFactura());
        holder.txtFiscal.setText("F. Fiscal: " + listInvoices.get(position).getFiscal());
        holder.txtFecha.setText("Fecha: " + listInvoices.get(position).getcFecha());
        holder.txtCliente.setText("Cliente: " + listInvoices.get(position).getNombre_cliente());
        holder.txtMoneda.setText("Moneda: " + listInvoices.get(position).getMoneda());
        holder.txtSaldo.setText("Saldo: " + listInvoices.get(position).getSaldo());
        holder.txtFechaContraRecibo.setText("Fecha Contra Recibo: " + listInvoices.get(position).getFecha_contrarrecibo());
    }

    @Override
    public int getItemCount() {
        return listInvoices.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes row taps to the external listener only when one has been set; with none, a tap does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Caches the row's text views by id, so binding does not have to search the layout each time.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtFactura;
        TextView txtFiscal;
        TextView txtFecha;
        TextView txtCliente;
        TextView txtMoneda;
        TextView txtSaldo;
        TextView txtFechaContraRecibo;

        public ListsViewHolder(View itemView){
            super(itemView);
            txtFactura = itemView.findViewById(R.id.txtFactura);
            txtFiscal = itemView.findViewById(R.id.txtFiscal);
            txtFecha = itemView.findViewById(R.id.txtFecha);
            txtCliente = itemView.findViewById(R.id.txtCliente);
            txtMoneda = itemView.findViewById(R.id.txtMoneda);
            txtSaldo = itemView.findViewById(R.id.txtSaldo);
            txtFechaContraRecibo = itemView.findViewById(R.id.txtFechaContraRecibo);
        }
    }
}
