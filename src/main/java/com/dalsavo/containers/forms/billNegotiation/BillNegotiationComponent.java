/*
 * Component contract that hands out a BillNegotiationPresenter for the negotiation fragment.
 */
package com.dalsavo.containers.forms.billNegotiation;

public interface BillNegotiationComponent {
  BillNegotiationPresenter getPresenter();
}
